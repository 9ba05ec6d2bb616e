/*
 * Dagger Factory for PersonFormationModule's FormationBean list. It takes no inputs, so a single
 * static instance is shared, but each get() still yields a new empty ArrayList from provideList.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PersonFormationModule_ProvideListFactory implements Factory<List<FormationBean>> {

    /**
     * Stateless, so one object can back every create() call.
     */
    private static final PersonFormationModule_ProvideListFactory INSTANCE = new PersonFormationModule_ProvideListFactory();

    @Override
    public List<FormationBean> get() {
        return provideInstance();
    }

    public static List<FormationBean> provideInstance() {
        return proxyProvideList();
    }

    public static PersonFormationModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * Turns a null list into a NullPointerException with this message.
     */
    public static List<FormationBean> proxyProvideList() {
        return Preconditions.checkNotNull(PersonFormationModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
