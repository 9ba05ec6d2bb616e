/*
 * Empty interface with no methods or constants, so implementing it adds nothing.
 */
package com.talvetra.acbox.person.mvp.model.api;

public interface Api {

}
