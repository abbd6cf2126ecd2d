/*
 * Builds a small model of two modules with an import between them and an option reference placed
 * inside one of them. It then runs the option value reference resolver on an identifier and
 * returns the identifiers of the matches. Tests use both helpers; main runs the entity option for
 * each command-line argument.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.options.GappOptionValueReference;
import com.gs.gapp.language.gapp.options.OptionDefinition;
import com.gs.gapp.language.gapp.options.OptionType;
import com.gs.gapp.language.gapp.options.OptionValueReference;
import com.gs.gapp.language.gapp.resource.gapp.IGappReferenceMapping;
import com.gs.gapp.language.gapp.resource.gapp.mopp.GappReferenceResolveResult;

import java.util.List;

/**
 * Does the parser's part: builds a small model and has the resolver resolve each argument.
 */
public class ResolveExample {
	
	/**
	 * Resolves to entities, with no filter on the entity's type, and writes one container name
	 * before each name.
	 */
	public static final OptionDefinition ENTITY = new OptionDefinition(OptionType.REFERENCE, List.of("entity"), null, 1);
	
	/**
	 * Tree: base{Person}; shop{Person, Order{customer, setting{reference}}}; shop imports base.
	 * Returns the reference, whose container chain runs setting, Order, shop.
	 */
	public static OptionValueReference buildModel(OptionDefinition optionDefinition) {
		Module base = new Module("base");
		base.getContents().add(new ModelElement("entity", "Person"));
		Module shop = new Module("shop");
		// Importing base lets a resolve started in shop also search base.
		shop.getImports().add(base);
		ModelElement order = new ModelElement("entity", "Order");
		shop.getContents().add(new ModelElement("entity", "Person"));
		shop.getContents().add(order);
		ModelElement customer = new ModelElement("field", "customer");
		// Gives the field an entity type so the type-of filter in the tests has something to test.
		customer.setType(order);
		GappOptionValueReference setting = new GappOptionValueReference(optionDefinition);
		OptionValueReference reference = new OptionValueReference();
		setting.getValues().add(reference);
		order.getContents().add(customer);
		// The setting must sit inside Order so the reference's containers lead to shop and its
		// imports; the test reaches Order through two eContainer steps.
		order.getContents().add(setting);
		return reference;
	}
	
	public static List<String> resolve(OptionDefinition optionDefinition, String identifier, boolean resolveFuzzy) {
		GappReferenceResolveResult<ModelElement> result = new GappReferenceResolveResult<>(resolveFuzzy);
		// The fresh model's reference is the container; the reference argument is null and the
		// position is 0.
		new OptionValueReferenceReferencedObjectReferenceResolver().resolve(identifier, buildModel(optionDefinition), null, 0, resolveFuzzy, result);
		// Null mappings means nothing matched, which is reported as an empty list.
		return result.getMappings() == null ? List.of() : result.getMappings().stream().map(IGappReferenceMapping::getIdentifier).toList();
	}
	
	/**
	 * Prints each argument with what it resolves to under the entity option, without fuzzy
	 * matching.
	 */
	public static void main(String[] args) {
		for(String identifier : args) {
			System.out.println(identifier + " -> " + resolve(ENTITY, identifier, false));
		}
	}
	
}
