/*
 * An option value setting subtype that adds nothing beyond its option definition.
 */
package com.gs.gapp.language.gapp.options;

public class GappOptionValueReference extends OptionValueSetting {
	
	public GappOptionValueReference(OptionDefinition optionDefinition) {
		super(optionDefinition);
	}
	
}
