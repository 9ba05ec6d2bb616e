/*
 * Retrofit interface with one GET call that returns all heroes and their fetter data as a
 * HeroFetterBean.
 */
package com.talvetra.acbox.commonres.api;

import com.talvetra.acbox.commonres.bean.HeroFetterBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HeroFetterService {
    @GET("/api/hero/allHeroAndFetterInfo")
    Call<HeroFetterBean> requestHeroAndFletter();
}
