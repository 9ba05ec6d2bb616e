/*
 * Dagger module for the dynamic fragment's list: it binds the model and supplies a LayoutManager,
 * an empty DynamicBean list, three sort options, two tab titles and a DynamicAdapter over that
 * same list. Every provision is fragment-scoped, so each is created once per component, and all
 * but the list take their context or strings from the view's activity.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicFragmentModel;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DynamicFragmentModule {
    //将DynamicFragmentModel的实例作为DynamicFragmentContract.Model提供
    @Binds
    abstract DynamicFragmentContract.Model bindDynamicFragmentModel(DynamicFragmentModel model);

    /**
     * Being scoped, every injection here receives this one manager, and a LayoutManager attaches
     * to only one RecyclerView at a time.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(DynamicFragmentContract.View dynamicView) {
        return new LinearLayoutManager(dynamicView.getActivity());
    }

    @FragmentScope
    @Provides
    static List<DynamicBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Builds the sort options in fixed order: id 1 with public_recommend, id 2 with public_news,
     * id 3 with public_classify_hot, so index 0 holds id 1 and index 2 holds id 3.
     */
    @FragmentScope
    @Provides
    static List<TypeBean> provideSortType(DynamicFragmentContract.View dynamicView) {
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean(1, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_recommend)));
        list.add(new TypeBean(2, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_news)));
        list.add(new TypeBean(3, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_classify_hot)));
        return list;
    }

    /**
     * Index 0 is public_all and index 1 is public_essence, which fixes the tab order.
     */
    @FragmentScope
    @Provides
    static List<String> provideTabNames(DynamicFragmentContract.View dynamicView) {
        List<String> list = new ArrayList<>();
        list.add(dynamicView.getActivity().getString(R.string.public_all));
        list.add(dynamicView.getActivity().getString(R.string.public_essence));
        return list;
    }

    @FragmentScope
    @Provides
    static DynamicAdapter provideDynamicAdapter(DynamicFragmentContract.View dynamicView, List<DynamicBean> list) {
        return new DynamicAdapter(list, dynamicView.getActivity(), DynamicAdapter.STATE_NORMAL);
    }

}
