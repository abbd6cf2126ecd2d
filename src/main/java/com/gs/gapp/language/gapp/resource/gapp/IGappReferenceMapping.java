/*
 * A resolved match as seen by callers; only the identifier it was found under is exposed.
 */
package com.gs.gapp.language.gapp.resource.gapp;

public interface IGappReferenceMapping<ReferenceType> {
	
	String getIdentifier();
	
}
