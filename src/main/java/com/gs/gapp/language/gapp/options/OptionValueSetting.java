/*
 * Binds one option definition to the references written for it. The references are owned through
 * an EMF containment list, so each one can reach this setting, and whatever contains it, through
 * eContainer.
 */
package com.gs.gapp.language.gapp.options;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

public class OptionValueSetting extends MinimalEObjectImpl.Container {
	
	private final OptionDefinition optionDefinition;
	/**
	 * Adding a reference here makes this setting its eContainer; feature id 0 is the only
	 * containment slot this list reports.
	 */
	private final EObjectContainmentEList<OptionValueReference> values = new EObjectContainmentEList<>(OptionValueReference.class, this, 0);
	
	public OptionValueSetting(OptionDefinition optionDefinition) {
		this.optionDefinition = optionDefinition;
	}
	
	public OptionDefinition getOptionDefinition() {
		return optionDefinition;
	}
	
	public EObjectContainmentEList<OptionValueReference> getValues() {
		return values;
	}
	
}
