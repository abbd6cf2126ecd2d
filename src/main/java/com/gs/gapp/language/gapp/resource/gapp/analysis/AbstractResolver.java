/*
 * A base class for resolvers that keeps an optional modules cache and gives subclasses the top of
 * an object's containment tree.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class AbstractResolver {
	
	/**
	 * The no-argument constructor leaves this null.
	 */
	private final ModulesLoader.ModulesLoaderCache cache;
	
	public AbstractResolver() {
		this(null);
	}
	
	public AbstractResolver(ModulesLoader.ModulesLoaderCache cache) {
		this.cache = cache;
	}
	
	public ModulesLoader.ModulesLoaderCache getCache() {
		return cache;
	}
	
	/**
	 * Follows eContainer up to the topmost object, which is the object itself when it has no
	 * container.
	 */
	public EObject getRootContainer(EObject object) {
		return EcoreUtil.getRootContainer(object);
	}
	
}
