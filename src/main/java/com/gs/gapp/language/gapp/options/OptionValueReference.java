/*
 * An EMF object with no state of its own; it sits in an option setting's values and is the
 * container from which the tests resolve.
 */
package com.gs.gapp.language.gapp.options;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class OptionValueReference extends MinimalEObjectImpl.Container {
	
}
