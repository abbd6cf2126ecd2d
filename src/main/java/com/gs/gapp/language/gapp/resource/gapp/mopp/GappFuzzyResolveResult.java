/*
 * Adapts a result typed for EObject targets so it can be handed to code that expects a narrower
 * target type.
 */
package com.gs.gapp.language.gapp.resource.gapp.mopp;

import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceMapping;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceResolveResult;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * Hands every call on to the wrapped result, so the mappings land there.
 */
public class GappFuzzyResolveResult<ReferenceType extends EObject> implements IGappReferenceResolveResult<ReferenceType> {
	
	/**
	 * Typed for EObject, so any narrower ReferenceType target can be added without a cast.
	 */
	private final IGappReferenceResolveResult<EObject> delegate;
	
	public GappFuzzyResolveResult(IGappReferenceResolveResult<EObject> delegate) {
		this.delegate = delegate;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Collection<IGappReferenceMapping<ReferenceType>> getMappings() {
		// Java generics cannot turn the delegate's EObject-typed collection into this type in one
		// step, so the cast goes through Collection<?>. It is unchecked: the mappings' targets are
		// whatever the delegate received.
		return (Collection<IGappReferenceMapping<ReferenceType>>)(Collection<?>)delegate.getMappings();
	}
	
	@Override
	public boolean wasResolved() {
		return delegate.wasResolved();
	}
	
	@Override
	public void addMapping(String identifier, ReferenceType target) {
		delegate.addMapping(identifier, target);
	}
	
}
