/*
 * Dagger Factory for MyFormationModule's FormationBean list. It needs no inputs, so one static
 * instance is shared, yet each get() still returns a new empty ArrayList from provideList.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyFormationModule_ProvideListFactory implements Factory<List<FormationBean>> {

    /**
     * Has no fields, so sharing this single object across callers is harmless.
     */
    private static final MyFormationModule_ProvideListFactory INSTANCE = new MyFormationModule_ProvideListFactory();

    @Override
    public List<FormationBean> get() {
        return provideInstance();
    }

    public static List<FormationBean> provideInstance() {
        return proxyProvideList();
    }

    public static MyFormationModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * A null list from provideList becomes a NullPointerException carrying this message.
     */
    public static List<FormationBean> proxyProvideList() {
        return Preconditions.checkNotNull(MyFormationModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
