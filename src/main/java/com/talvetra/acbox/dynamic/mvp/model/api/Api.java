/*
 * Declares one constant holding the base address, with port, of a test HTTP server.
 */
package com.talvetra.acbox.dynamic.mvp.model.api;

public interface Api {
    String APP_DOMAIN_TEST = "http://203.0.113.10:8080";
}
