/*
 * Dagger module for the dynamic tab fragment: it binds the model and supplies one empty
 * DynamicBean list and a DynamicAdapter built over it, both fragment-scoped.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicTabModel;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DynamicTabModule {


    //将DynamicTabModel的实例作为DynamicTabContract.Model提供
    @Binds
    abstract DynamicTabContract.Model bindDynamicTabModel(DynamicTabModel model);

    /**
     * Unlike the activity-based modules here, the adapter's context comes from the view's
     * getFragmentContext().
     */
    @FragmentScope
    @Provides
    static DynamicAdapter provideDynamicAdapter(DynamicTabContract.View dynamicView, List<DynamicBean> list) {
        return new DynamicAdapter(list, dynamicView.getFragmentContext(), DynamicAdapter.STATE_NORMAL);
    }

    /**
     * Shared with the adapter through the scope, so there is one list per component.
     */
    @FragmentScope
    @Provides
    static List<DynamicBean> provideList() {
        return new ArrayList<>();
    }

}
