/*
 * Checks resolution by identifier, by option filters and by depth against the model from
 * ResolveExample. Each resolve call builds a fresh model, so the cases do not share state.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

import static com.gs.gapp.language.gapp.resource.gapp.analysis.ResolveExample.ENTITY;
import static com.gs.gapp.language.gapp.resource.gapp.analysis.ResolveExample.buildModel;
import static com.gs.gapp.language.gapp.resource.gapp.analysis.ResolveExample.resolve;
import static org.junit.Assert.assertEquals;

import com.gs.gapp.language.gapp.ModelElement;
import com.gs.gapp.language.gapp.options.OptionDefinition;
import com.gs.gapp.language.gapp.options.OptionType;
import com.gs.gapp.language.gapp.options.OptionValueReference;

import java.util.List;

import org.junit.Test;

public class OptionValueReferenceReferencedObjectReferenceResolverTest {
	
	@Test
	public void resolvesInOwnAndImportedModules() {
		// A plain "Person" matches only shop's own Person, though base has one too; "base.Person"
		// reaches the imported one.
		assertEquals(List.of("shop.Person"), resolve(ENTITY, "Person", false));
		assertEquals(List.of("base.Person"), resolve(ENTITY, "base.Person", false));
		// Qualified matching is case-sensitive, and "ase" fails because a prefix has to end at a
		// dot boundary.
		assertEquals(List.of(), resolve(ENTITY, "base.person", false));
		assertEquals(List.of(), resolve(ENTITY, "ase.Person", false));
		// In fuzzy mode "per" matches both Persons ignoring case, own module first; without fuzzy,
		// "person" matches nothing.
		assertEquals(List.of("shop.Person", "base.Person"), resolve(ENTITY, "per", true));
		assertEquals(List.of(), resolve(ENTITY, "person", false));
	}
	
	@Test
	public void deResolvesWithQualifiedNameDepth() {
		OptionValueReference reference = buildModel(ENTITY);
		ModelElement order = (ModelElement)reference.eContainer().eContainer();
		// With depth 1, Order is written with its one container's name, shop, in front.
		assertEquals("shop.Order", new OptionValueReferenceReferencedObjectReferenceResolver().deResolve(order, reference, null));
	}
	
	@Test
	public void keepsToOptionDefinition() {
		// A TEXT option resolves nothing even when a matching entity exists.
		assertEquals(List.of(), resolve(new OptionDefinition(OptionType.TEXT, List.of("entity"), null, 1), "Person", false));
		// "cust" fuzzily matches the field customer, whose type Order is an entity; its depth-1
		// name is "Order.customer".
		assertEquals(List.of("Order.customer"), resolve(new OptionDefinition(OptionType.REFERENCE, List.of("field"), List.of("entity"), 1), "cust", true));
		// The same field fails once its type must be a field, since Order is an entity.
		assertEquals(List.of(), resolve(new OptionDefinition(OptionType.REFERENCE, List.of("field"), List.of("field"), 1), "cust", true));
	}
	
}
