package com.talvetra.acbox.formation.mvp.model.api;

/**
 * 存放一些与 {@link Api} 有关的东西
 */
public interface Api {

}
