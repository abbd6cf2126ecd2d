package com.gs.gapp.language.gapp.resource.gapp.analysis;

import com.gs.gapp.language.gapp.ModelElement;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class OptionSettingsMatcher {
	
	public static boolean matchReferenceType(EObject element, List<String> referenceTypeFilter, EObject container) {
		return element instanceof ModelElement && referenceTypeFilter.contains(((ModelElement)element).getElementType());
	}
	
	/**
	 * True for a null or empty filter, else when the element has a type whose element type is in the filter.
	 */
	public static boolean matchTypeOfReferenceType(EObject element, List<String> typeOfReferenceTypeFilter) {
		if(typeOfReferenceTypeFilter == null || typeOfReferenceTypeFilter.isEmpty()) {
			return true;
		}
		return element instanceof ModelElement && ((ModelElement)element).getType() != null &&
			typeOfReferenceTypeFilter.contains(((ModelElement)element).getType().getElementType());
	}
	
}
