/*
 * Factory that a Dagger component uses to get the video screen's UserInfoManageUtil. get takes the
 * current view from viewProvider, passes it to VideoDetailModule.providerUserInfo, and throws if
 * that returns null. The static create and proxy methods give access without an instance. The
 * factory caches nothing, so each get call builds a new helper from the view's activity.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProviderUserInfoFactory implements Factory<UserInfoManageUtil> {
    private final Provider<VideoDetailContract.View> viewProvider;

    public VideoDetailModule_ProviderUserInfoFactory(Provider<VideoDetailContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public UserInfoManageUtil get() {
        return provideInstance(viewProvider);
    }

    public static UserInfoManageUtil provideInstance(Provider<VideoDetailContract.View> viewProvider) {
        return proxyProviderUserInfo(viewProvider.get());
    }

    public static VideoDetailModule_ProviderUserInfoFactory create(Provider<VideoDetailContract.View> viewProvider) {
        return new VideoDetailModule_ProviderUserInfoFactory(viewProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the module method returns
     * null.
     */
    public static UserInfoManageUtil proxyProviderUserInfo(VideoDetailContract.View view) {
        return Preconditions.checkNotNull(VideoDetailModule.providerUserInfo(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
