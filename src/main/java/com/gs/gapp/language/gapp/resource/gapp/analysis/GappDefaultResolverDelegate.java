package com.gs.gapp.language.gapp.resource.gapp.analysis;

import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceResolveResult;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class GappDefaultResolverDelegate<ContainerType extends EObject, ReferenceType extends EObject> {
	
	/**
	 * Adds each model element in the imported module, or when that is null in the container's root,
	 * whose name equals the identifier or, when fuzzy, starts with it ignoring case.
	 */
	@SuppressWarnings("unchecked")
	public void tryToResolveIdentifierInObjectTree(String identifier, EObject container, Module importedModule, EReference reference, int position, boolean resolveFuzzy, IGappReferenceResolveResult<ReferenceType> result, boolean startWithRoot) {
		EObject root = importedModule != null ? importedModule : EcoreUtil.getRootContainer(container);
		List<EObject> elements = new ArrayList<>();
		if(startWithRoot) {
			elements.add(root);
		}
		root.eAllContents().forEachRemaining(elements::add);
		for(EObject element : elements) {
			if(element instanceof ModelElement) {
				String name = ((ModelElement)element).getName();
				if(name.equals(identifier) || (resolveFuzzy && name.regionMatches(true, 0, identifier, 0, identifier.length()))) {
					result.addMapping(name, (ReferenceType)element);
				}
			}
		}
	}
	
}
