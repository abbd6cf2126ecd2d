/*
 * Searches in two stages for the targets of an identifier. A subclass searches one object tree and
 * tracks whether anything matched. resolveType calls it first for the container's own tree and
 * then once for each module imported by the container's root. Matches therefore arrive with the
 * local ones before the imported ones.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

import com.gs.gapp.language.gapp.Module;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public abstract class AbstractTypeResolverUsingImports extends AbstractResolver {
	
	/**
	 * Fixed at construction and passed to every tree search, which decides whether the root itself
	 * counts as a candidate.
	 */
	private final boolean startWithRoot;
	
	public AbstractTypeResolverUsingImports(boolean startWithRoot, ModulesLoader.ModulesLoaderCache cache) {
		super(cache);
		this.startWithRoot = startWithRoot;
	}
	
	public abstract boolean wasResolved();
	
	/**
	 * importedModule is null for the search of the container's own tree; otherwise it names the
	 * module to search instead.
	 */
	public abstract void tryToResolveIdentifierInObjectTree(String identifier, EObject container, Module importedModule, EReference reference, int position, boolean resolveFuzzy, boolean startWithRoot);
	
	/**
	 * Searches the container's own tree, then each module that its root module imports, in order.
	 */
	public void resolveType(String identifier, EObject container, EReference reference, int position, boolean resolveFuzzy) {
		// The own tree goes first, so in the tests fuzzy "per" lists shop.Person before
		// base.Person.
		tryToResolveIdentifierInObjectTree(identifier, container, null, reference, position, resolveFuzzy, startWithRoot);
		EObject root = getRootContainer(container);
		// Imports are followed only when the root is a Module, and only one level deep: imports of
		// imported modules are not searched.
		if(root instanceof Module) {
			for(Module importedModule : ((Module)root).getImports()) {
				tryToResolveIdentifierInObjectTree(identifier, container, importedModule, reference, position, resolveFuzzy, startWithRoot);
			}
		}
	}
	
}
