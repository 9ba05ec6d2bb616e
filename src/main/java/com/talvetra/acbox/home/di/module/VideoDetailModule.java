/*
 * Dagger module for the video detail screen. It binds VideoDetailContract.Model to
 * VideoDetailModel and builds a UserInfoManageUtil and a ProgresDialog, each constructed from the
 * view's activity.
 */
package com.talvetra.acbox.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;
import com.talvetra.acbox.home.mvp.model.VideoDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VideoDetailModule {
    @Binds
    abstract VideoDetailContract.Model bindVideoDetailModel(VideoDetailModel model);

    /**
     * ActivityScope makes each of these two objects single per activity component, so all
     * injection points on that screen share the same helper and the same dialog.
     */
    @ActivityScope
    @Provides
    static UserInfoManageUtil providerUserInfo(VideoDetailContract.View view){
        return new UserInfoManageUtil(view.getActivity());
    }

    @ActivityScope
    @Provides
    static ProgresDialog providerLoadingDialog(VideoDetailContract.View view){
        return new ProgresDialog(view.getActivity());
    }
}
