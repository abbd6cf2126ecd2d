/*
 * Resolves the text of an option value reference to a model element, but only when the surrounding
 * option setting's definition is of reference type. The identifier is split at its last dot into
 * an optional prefix and a simple name. An anonymous import-aware resolver gathers candidates by
 * simple name through the default delegate into an intermediate result. Candidates are then
 * filtered by the definition's reference type filters, by prefix and, when not fuzzy, by exact
 * name. One survivor is mapped directly; with several, a non-fuzzy lookup prefers those in the
 * container's root model, otherwise all are mapped.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.options.GappOptionValueReference;
import com.gs.gapp.language.gapp.options.OptionDefinition;
import com.gs.gapp.language.gapp.options.OptionType;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.language.gapp.options.OptionValueSetting;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceMapping;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceResolveResult;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceResolver;
import com.gs.gapp.language.gapp.resource.gapp.mopp.GappElementMapping;
import com.gs.gapp.language.gapp.resource.gapp.mopp.GappFuzzyResolveResult;
import com.gs.gapp.language.gapp.resource.gapp.mopp.GappReferenceResolveResult;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class OptionValueReferenceReferencedObjectReferenceResolver extends AbstractResolver implements IGappReferenceResolver<OptionValueReference, ModelElement> {
	
	/**
	 * Performs the actual object-tree search on behalf of the anonymous resolver created in
	 * resolve.
	 */
	private GappDefaultResolverDelegate<OptionValueReference, ModelElement> delegate = new GappDefaultResolverDelegate<OptionValueReference, ModelElement>();
	
	public OptionValueReferenceReferencedObjectReferenceResolver() {
		super();
	}
	
	/**
	 * The cache is reached again through getCache() when building the import-aware resolver.
	 */
	public OptionValueReferenceReferencedObjectReferenceResolver(ModulesLoader.ModulesLoaderCache cache) {
		super(cache);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolve(String identifier, OptionValueReference container, EReference reference, int position, boolean resolveFuzzy, final IGappReferenceResolveResult<ModelElement> result) {
		
		// Stays null unless the container sits inside an OptionValueSetting, and the check further
		// down then skips all mapping, so nothing is resolved.
		OptionDefinition optionDefinition = null;
		
		if(container instanceof OptionValueReference) {
			
			final OptionValueReference optionValueReference = container;
			
			if(optionValueReference.eContainer() instanceof OptionValueSetting) {
				final OptionValueSetting optionValueSetting = (OptionValueSetting)optionValueReference.eContainer();
				// Without a definition there is no type to filter by, so the result is left empty.
				if(optionValueSetting.getOptionDefinition() == null) { return; }
				optionDefinition = optionValueSetting.getOptionDefinition();
				
				// Options of any other type do not point at model elements, so no mapping is
				// added.
				if(optionDefinition.getOptionType() !=  OptionType.REFERENCE) {
					return; // -- stop further evaluation here
				}

			}
			
		}
		
		// For "a.b.Type" this gives "Type" with prefix "a.b"; for "Type" it gives "Type" and a
		// null prefix.
		String unqualifiedIdentifier = (identifier.contains(".")) ? identifier.substring(identifier.lastIndexOf(".") + 1) : identifier;
		final String prefix = (identifier.contains(".")) ? identifier.substring(0, identifier.lastIndexOf(".")) : null;

		// The fuzzy wrapper below feeds the delegate's matches into this result's mapping list,
		// which is filtered afterwards.
		IGappReferenceResolveResult<EObject> intermediateResolveResult = new GappReferenceResolveResult<EObject>(resolveFuzzy);
		final GappFuzzyResolveResult<ModelElement> intermediateFuzzyResolveResult = new GappFuzzyResolveResult<ModelElement>(intermediateResolveResult);
		AbstractTypeResolverUsingImports resolver = new AbstractTypeResolverUsingImports(false, getCache()) {
			@Override
			public boolean wasResolved() {
				// Lets resolveType see matches the delegate recorded through the fuzzy wrapper.
				return intermediateFuzzyResolveResult.wasResolved();
			}
			@Override
			public void tryToResolveIdentifierInObjectTree(String identifier, EObject container, Module importedModule, EReference reference, int position, final boolean resolveFuzzy, boolean startWithRoot) {
				// -- the intermediate lookup is always fuzzy, exact matching is done afterwards
				final boolean fuzzy = true;
				// Uses the outer unqualifiedIdentifier rather than the identifier parameter, so
				// the search goes by simple name and the prefix is checked later.
				OptionValueReferenceReferencedObjectReferenceResolver.this.delegate.tryToResolveIdentifierInObjectTree(unqualifiedIdentifier, container, importedModule, reference, position, fuzzy, intermediateFuzzyResolveResult, false);
			}
		};
		
		resolver.resolveType(identifier, container, reference, position, resolveFuzzy);
		
		
		if(intermediateResolveResult.getMappings() != null && optionDefinition != null) {
			ArrayList<ModelElement> mappedModelElements = new ArrayList<ModelElement>();
			
			// Iterates over a copy because rejected mappings are removed from the live list inside
			// the loop.
			for(final IGappReferenceMapping<EObject> mapping : new ArrayList<>(intermediateResolveResult.getMappings())) {
				GappElementMapping<EObject> elementMapping = (GappElementMapping<EObject>)mapping;
				
				if(optionDefinition.getReferenceTypeFilter() != null) {
					if(elementMapping.getTargetElement() != null &&
						OptionSettingsMatcher.matchReferenceType(elementMapping.getTargetElement(), optionDefinition.getReferenceTypeFilter(), container) &&
						OptionSettingsMatcher.matchTypeOfReferenceType(elementMapping.getTargetElement(), optionDefinition.getTypeOfReferenceTypeFilter())) {
						// -- do nothing
					} else {
						intermediateResolveResult.getMappings().remove(mapping);
						continue;
					}
				} else {
					// Without a reference type filter every candidate is dropped, so such an
					// option never resolves.
					intermediateResolveResult.getMappings().remove(mapping);
					continue;
				}
				
				// The cast relies on the reference type filter having admitted only model
				// elements.
				ModelElement elementToBeMapped = (ModelElement)elementMapping.getTargetElement();
				
				// A non-fuzzy name match is case-sensitive, with or without a prefix.
				if(prefix != null && !elementToBeMapped.matchPrefix(prefix)) {
					// A prefix mismatch excludes the candidate even in fuzzy mode.
					continue;
				} else if(prefix != null && !resolveFuzzy && !elementToBeMapped.getName().equals(unqualifiedIdentifier)) {
					// With identifier "a.B" and no fuzzy matching, an element named "b" is skipped
					// here.
					continue;
				} else if(!resolveFuzzy && prefix == null && !elementToBeMapped.getName().equals(identifier)) { 
					continue;
				}
				mappedModelElements.add(elementToBeMapped);
			}
			
			if(mappedModelElements.size() == 1) {
				// The element is registered under the same qualified name that deResolve would
				// produce.
				result.addMapping(getQualifiedName(mappedModelElements.get(0), container), mappedModelElements.get(0));
				return;
			} else if(mappedModelElements.size() > 1) {
				// Keeps the full candidate list so the fallback below can still map every
				// candidate.
				ArrayList<ModelElement> backupForOriginalList = new ArrayList<>(mappedModelElements);
				// first, remove the elements whose root container differs from the one of the container
				if(!resolveFuzzy) {
					for(ModelElement mappedModelElement : backupForOriginalList) {
						// Root containers are compared by identity, keeping only candidates from
						// the same model tree as the referencing element.
						if(getRootContainer(mappedModelElement) != getRootContainer(container)) {
							mappedModelElements.remove(mappedModelElement);
						}
					}
				}
				if(mappedModelElements.size() == 1) {
					result.addMapping(getQualifiedName(mappedModelElements.get(0), container), mappedModelElements.get(0));
					return;
				}
				// now, in the worst case, add all
				for(ModelElement mappedModelElement : backupForOriginalList) {
					// Iterates the backup, so candidates removed for another root are added as
					// well, leaving the ambiguity in the result.
					result.addMapping(getQualifiedName(mappedModelElement, container), mappedModelElement);
				}
			} else {
				return;
			}
			
		} else {
			return;
		}
	}

	/**
	 * Returns the plain name unless the container's parent is a GappOptionValueReference whose
	 * definition has a positive qualified name depth; a depth of 2 yields getNameWithPrefix(2).
	 */
	private String getQualifiedName(ModelElement modelElement, OptionValueReference container) {
		
		String result = modelElement.getName();
		
		if(container.eContainer() != null && container.eContainer() instanceof GappOptionValueReference) {
			GappOptionValueReference gappOptionValueReference = (GappOptionValueReference)container.eContainer();
			
			if(gappOptionValueReference.getOptionDefinition().getQualifiedNameDepth() != null &&
				gappOptionValueReference.getOptionDefinition().getQualifiedNameDepth() > 0) {
				result = modelElement.getNameWithPrefix(gappOptionValueReference.getOptionDefinition().getQualifiedNameDepth());
			}
		}
		
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String deResolve(ModelElement element, OptionValueReference container, EReference reference) {
		// Reusing getQualifiedName makes the written text match the name under which resolve maps
		// the element.
		return getQualifiedName(element, container);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOptions(Map<?,?> options) {
		// this resolver does not depend on any option
	}
	
}
