/*
 * Dagger module that supplies a fragment-scoped FormationBean list and a FormationAdapter, and
 * binds MyFormationModel to MyFormationContract.Model. Unlike FormationModule, it builds the
 * adapter from the view's Context rather than its Activity, and it provides no layout manager.
 */
package com.talvetra.acbox.formation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.model.MyFormationModel;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MyFormationModule {

    /**
     * One empty list per fragment component, shared by everyone who injects it there.
     */
    @FragmentScope
    @Provides
    static List<FormationBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * The Context is read from the view when the adapter is first created, so the view must
     * already be bound.
     */
    @FragmentScope
    @Provides
    static FormationAdapter provideAdapter(MyFormationContract.View groupView, List<FormationBean> list) {
        return new FormationAdapter(null, null, groupView.getContext());
    }

    @Binds
    abstract MyFormationContract.Model bindMyFormationModel(MyFormationModel model);
}
