/*
 * Factory that supplies the wish gift task list. It needs no inputs, so create always returns the
 * one shared INSTANCE. Every get call runs WishGiftDetailModule.providerTaskList again and yields
 * a new four-entry list.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WishGiftDetailModule_ProviderTaskListFactory implements Factory<List<LuckValueTaskBean>> {
    private static final WishGiftDetailModule_ProviderTaskListFactory INSTANCE = new WishGiftDetailModule_ProviderTaskListFactory();

    @Override
    public List<LuckValueTaskBean> get() {
        return provideInstance();
    }

    public static List<LuckValueTaskBean> provideInstance() {
        return proxyProviderTaskList();
    }

    public static WishGiftDetailModule_ProviderTaskListFactory create() {
        return INSTANCE;
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the provider method returns
     * null.
     */
    public static List<LuckValueTaskBean> proxyProviderTaskList() {
        return Preconditions.checkNotNull(WishGiftDetailModule.providerTaskList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
