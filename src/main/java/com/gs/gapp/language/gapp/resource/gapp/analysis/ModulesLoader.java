/*
 * Holds only an empty nested cache type, which resolvers accept and pass along.
 */
package com.gs.gapp.language.gapp.resource.gapp.analysis;

public class ModulesLoader {
	
	public static class ModulesLoaderCache {
	}
	
}
