/*
 * Wires the my-dynamic fragment: MyDynamicModel backs the contract's Model, and fragment-scoped
 * bindings supply a LinearLayoutManager, an empty DynamicBean list and a DynamicAdapter built over
 * that list.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.model.MyDynamicModel;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MyDynamicModule {

    @Binds
    abstract MyDynamicContract.Model bindMyDynamicModel(MyDynamicModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyDynamicContract.View view) {
        // Built from the view's context; LinearLayoutManager with this constructor lays items out
        // vertically.
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    static DynamicAdapter providePersonAdapter(MyDynamicContract.View dynamicView , List<DynamicBean> list){
        // Because provideList is fragment-scoped, the list passed in here is the same instance
        // every other injectee in that fragment scope receives.
        return new DynamicAdapter(list, dynamicView.getContext(), DynamicAdapter.STATE_MYSELFY);
    }

    @FragmentScope
    @Provides
    static List<DynamicBean> provideList() {
        return new ArrayList<>();
    }

}
