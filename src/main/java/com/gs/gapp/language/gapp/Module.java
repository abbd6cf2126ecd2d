/*
 * A module is a model element that also keeps an ordered list of the other modules it imports.
 */
package com.gs.gapp.language.gapp;

import java.util.ArrayList;
import java.util.List;

public class Module extends ModelElement {
	
	private final List<Module> imports = new ArrayList<>();
	
	public Module(String name) {
		super("module", name);
	}
	
	public List<Module> getImports() {
		return imports;
	}
	
}
