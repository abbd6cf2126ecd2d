/*
 * An immutable pair of the identifier a match was found under and the element it resolved to.
 */
package com.gs.gapp.language.gapp.resource.gapp.mopp;

import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceMapping;

public class GappElementMapping<ReferenceType> implements IGappReferenceMapping<ReferenceType> {
	
	private final String identifier;
	private final ReferenceType target;
	
	public GappElementMapping(String identifier, ReferenceType target) {
		this.identifier = identifier;
		this.target = target;
	}
	
	@Override
	public String getIdentifier() {
		return identifier;
	}
	
	/**
	 * This accessor is not part of IGappReferenceMapping, so callers that need the target must
	 * hold this concrete type.
	 */
	public ReferenceType getTargetElement() {
		return target;
	}
	
}
