/*
 * Describes an option, with no setters. It holds whether its values are text or references, the
 * element types a referenced element must have, the element types that element's own type must
 * have, and a qualified-name depth. The tests pair depth 1 with a single container name before the
 * element name.
 */
package com.gs.gapp.language.gapp.options;

import java.util.List;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class OptionDefinition extends MinimalEObjectImpl.Container {
	
	private final OptionType optionType;
	private final List<String> referenceTypeFilter;
	/**
	 * OptionSettingsMatcher.matchTypeOfReferenceType lets every element pass when this is null or
	 * empty, as ResolveExample.ENTITY sets it.
	 */
	private final List<String> typeOfReferenceTypeFilter;
	private final Integer qualifiedNameDepth;
	
	public OptionDefinition(OptionType optionType, List<String> referenceTypeFilter, List<String> typeOfReferenceTypeFilter, Integer qualifiedNameDepth) {
		this.optionType = optionType;
		this.referenceTypeFilter = referenceTypeFilter;
		this.typeOfReferenceTypeFilter = typeOfReferenceTypeFilter;
		this.qualifiedNameDepth = qualifiedNameDepth;
	}
	
	public OptionType getOptionType() {
		return optionType;
	}
	
	public List<String> getReferenceTypeFilter() {
		return referenceTypeFilter;
	}
	
	public List<String> getTypeOfReferenceTypeFilter() {
		return typeOfReferenceTypeFilter;
	}
	
	public Integer getQualifiedNameDepth() {
		return qualifiedNameDepth;
	}
	
}
