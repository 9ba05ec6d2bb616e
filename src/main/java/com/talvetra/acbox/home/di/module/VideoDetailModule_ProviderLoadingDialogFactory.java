/*
 * Factory that a Dagger component uses to get the video screen's ProgresDialog. get takes the
 * current view from viewProvider, passes it to VideoDetailModule.providerLoadingDialog, and throws
 * if that returns null. The static create and proxy methods give access without an instance. The
 * factory caches nothing, so each get call creates a new dialog for the view's activity.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProviderLoadingDialogFactory implements Factory<ProgresDialog> {
    private final Provider<VideoDetailContract.View> viewProvider;

    public VideoDetailModule_ProviderLoadingDialogFactory(Provider<VideoDetailContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ProgresDialog get() {
        return provideInstance(viewProvider);
    }

    public static ProgresDialog provideInstance(Provider<VideoDetailContract.View> viewProvider) {
        return proxyProviderLoadingDialog(viewProvider.get());
    }

    public static VideoDetailModule_ProviderLoadingDialogFactory create(Provider<VideoDetailContract.View> viewProvider) {
        return new VideoDetailModule_ProviderLoadingDialogFactory(viewProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the module method returns
     * null.
     */
    public static ProgresDialog proxyProviderLoadingDialog(VideoDetailContract.View view) {
        return Preconditions.checkNotNull(VideoDetailModule.providerLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
