/*
 * The contract for reference resolvers. resolve puts zero or more matches for an identifier into
 * the supplied result. deResolve turns a target element back into the text to write inside the
 * given container.
 */
package com.gs.gapp.language.gapp.resource.gapp;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public interface IGappReferenceResolver<ContainerType extends EObject, ReferenceType extends EObject> {
	
	void resolve(String identifier, ContainerType container, EReference reference, int position, boolean resolveFuzzy, IGappReferenceResolveResult<ReferenceType> result);
	
	String deResolve(ReferenceType element, ContainerType container, EReference reference);
	
	void setOptions(Map<?,?> options);
	
}
