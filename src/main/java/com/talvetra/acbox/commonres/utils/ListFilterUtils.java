/*
 * Declares a public class with no members beyond Java's implicit default constructor.
 */
package com.talvetra.acbox.commonres.utils;

public class ListFilterUtils {

}
