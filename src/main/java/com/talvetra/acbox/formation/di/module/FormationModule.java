/*
 * Dagger module for the formation list view that supplies three fragment-scoped objects: a
 * FormationBean list, a vertical LinearLayoutManager, and a FormationAdapter built from the view's
 * Activity. It also binds FormationModel to FormationContract.Model. The view must already be in
 * the graph, because the layout manager and adapter both read its Activity when they are created.
 */
package com.talvetra.acbox.formation.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.model.FormationModel;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FormationModule {

    /**
     * Fragment scope keeps one list per component, so every consumer in that component sees the
     * same instance, which starts empty.
     */
    @FragmentScope
    @Provides
    static List<FormationBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * The Activity is read from the view at creation time, so the view must be bound before this
     * is first requested.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FormationContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static FormationAdapter provideAdapter(FormationContract.View groupView, List<FormationBean> list) {
        return new FormationAdapter(null, null,groupView.getActivity());
    }

    @Binds
    abstract FormationContract.Model bindFormationModel(FormationModel model);

}
