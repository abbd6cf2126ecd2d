/*
 * Collects matches for one resolve call in the order they are added. Having no collection doubles
 * as the unresolved state.
 */
package com.gs.gapp.language.gapp.resource.gapp.mopp;

import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceMapping;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceResolveResult;

import java.util.ArrayList;
import java.util.Collection;

public class GappReferenceResolveResult<ReferenceType> implements IGappReferenceResolveResult<ReferenceType> {
	
	/**
	 * Null until the first addMapping, so callers must check for null before iterating.
	 */
	private Collection<IGappReferenceMapping<ReferenceType>> mappings;
	
	/**
	 * The flag is not stored.
	 */
	public GappReferenceResolveResult(boolean resolveFuzzy) {
	}
	
	@Override
	public Collection<IGappReferenceMapping<ReferenceType>> getMappings() {
		return mappings;
	}
	
	@Override
	public boolean wasResolved() {
		// True after one addMapping; no mapping is ever removed.
		return mappings != null;
	}
	
	@Override
	public void addMapping(String identifier, ReferenceType target) {
		if(mappings == null) {
			mappings = new ArrayList<>();
		}
		// Duplicates are kept, so the same identifier can appear twice if it is added twice.
		mappings.add(new GappElementMapping<>(identifier, target));
	}
	
}
