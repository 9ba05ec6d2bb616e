/*
 * Retrofit interface whose single GET call fetches the launch-screen ad payload as an AdsShowBean.
 */
package com.talvetra.acbox.commonres.api;

import com.talvetra.acbox.commonres.bean.AdsShowBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Description 开屏Api
 */
public interface AdsService {

    @GET("/oKmlmBnX.mock/ad/showlaunch")
    Call<AdsShowBean> requestAdsShow();
}
