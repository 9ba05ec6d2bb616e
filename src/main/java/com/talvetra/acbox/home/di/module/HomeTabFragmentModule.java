/*
 * Dagger module for the tab fragment that binds HomeTabFragmentContract.Model to
 * HomeTabFragmentModel and supplies a LinearLayoutManager built from the fragment view's context.
 */
package com.talvetra.acbox.home.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;
import com.talvetra.acbox.home.mvp.model.HomeTabFragmentModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeTabFragmentModule {

    /**
     * FragmentScope keeps one layout manager per fragment component, so every injection point
     * inside that component receives the same instance.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager providerLayoutManager(HomeTabFragmentContract.View view){
        return new LinearLayoutManager(view.getContext());
    }

    @Binds
    abstract HomeTabFragmentContract.Model bindHomeTabFragmentModel(HomeTabFragmentModel model);
}
