/*
 * Factory that a Dagger component uses to get the wish gift screen's ProgresDialog. get takes the
 * current view from viewProvider, passes it to WishGiftDetailModule.providerProgressDialog, and
 * throws if that returns null. The static create and proxy methods give access without an
 * instance. The factory caches nothing, so each get call creates a new dialog for the view's
 * activity.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishGiftDetailModule_ProviderProgressDialogFactory implements Factory<ProgresDialog> {
    private final Provider<WishGiftDetailContract.View> viewProvider;

    public WishGiftDetailModule_ProviderProgressDialogFactory(Provider<WishGiftDetailContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ProgresDialog get() {
        return provideInstance(viewProvider);
    }

    public static ProgresDialog provideInstance(Provider<WishGiftDetailContract.View> viewProvider) {
        return proxyProviderProgressDialog(viewProvider.get());
    }

    public static WishGiftDetailModule_ProviderProgressDialogFactory create(Provider<WishGiftDetailContract.View> viewProvider) {
        return new WishGiftDetailModule_ProviderProgressDialogFactory(viewProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module method returns
     * null.
     */
    public static ProgresDialog proxyProviderProgressDialog(WishGiftDetailContract.View view) {
        return Preconditions.checkNotNull(WishGiftDetailModule.providerProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
