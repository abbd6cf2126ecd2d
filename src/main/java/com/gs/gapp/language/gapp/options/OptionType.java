/*
 * The kinds of option value; the tests expect a TEXT option to resolve no references.
 */
package com.gs.gapp.language.gapp.options;

public enum OptionType {
	TEXT, REFERENCE
}
