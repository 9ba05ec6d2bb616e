/*
 * Wires the person dynamic list activity: PersonDynamicListModel backs the contract's Model, and
 * activity-scoped bindings supply a LinearLayoutManager, an empty DynamicBean list and a
 * DynamicAdapter in STATE_MYSELFY built over that list.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.model.PersonDynamicListModel;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class PersonDynamicListModule {

    @Binds
    abstract PersonDynamicListContract.Model bindPersonDynamicListModel(PersonDynamicListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(PersonDynamicListContract.View view) {
        // Unlike MyDynamicModule, the context here comes from view.getActivity().
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static DynamicAdapter providePersonAdapter(PersonDynamicListContract.View dynamicView , List<DynamicBean> list){
        // Activity scope means this list argument is the same instance the scoped provideList
        // hands to every other injectee in that activity component.
        return new DynamicAdapter(list, dynamicView.getActivity(), DynamicAdapter.STATE_MYSELFY);
    }

    @ActivityScope
    @Provides
    static List<DynamicBean> provideList() {
        return new ArrayList<>();
    }

}
