package com.gs.gapp.language.gapp.resource.gapp;

import java.util.Collection;

public interface IGappReferenceResolveResult<ReferenceType> {
	
	/**
	 * The live collection of mappings, null until the first mapping is added.
	 */
	Collection<IGappReferenceMapping<ReferenceType>> getMappings();
	
	boolean wasResolved();
	
	void addMapping(String identifier, ReferenceType target);
	
}
