/*
 * Declares no methods or constants; the interface is empty.
 */
package com.talvetra.acbox.home.mvp.model.api;

public interface Api {
}
