/*
 * Declares an empty class with no fields, methods or state.
 */
package com.talvetra.acbox.commonservice.person;

public class PersonServiceInfo {
}
