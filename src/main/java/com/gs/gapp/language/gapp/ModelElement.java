package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

public class ModelElement extends MinimalEObjectImpl.Container {
	
	private final String elementType;
	private final String name;
	private ModelElement type;
	private final EObjectContainmentEList<EObject> contents = new EObjectContainmentEList<>(EObject.class, this, 0);
	
	public ModelElement(String elementType, String name) {
		this.elementType = elementType;
		this.name = name;
	}
	
	public String getElementType() {
		return elementType;
	}
	
	public String getName() {
		return name;
	}
	
	public ModelElement getType() {
		return type;
	}
	
	public void setType(ModelElement type) {
		this.type = type;
	}
	
	public EObjectContainmentEList<EObject> getContents() {
		return contents;
	}
	
	@Override
	public EList<EObject> eContents() {
		return contents;
	}
	
	/**
	 * The name after the names of at most depth nearest containing model elements, dot-joined.
	 */
	public String getNameWithPrefix(int depth) {
		String result = name;
		for(EObject parent = eContainer(); depth > 0 && parent instanceof ModelElement; parent = parent.eContainer(), depth--) {
			result = ((ModelElement)parent).getName() + "." + result;
		}
		return result;
	}
	
	/**
	 * True when the dot-joined names of all containing model elements end with the prefix at a dot boundary.
	 */
	public boolean matchPrefix(String prefix) {
		return ("." + getNameWithPrefix(Integer.MAX_VALUE)).endsWith("." + prefix + "." + name);
	}
	
}
