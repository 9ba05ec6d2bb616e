/*
 * Dagger module for the topic view, matching the dynamic fragment setup but under @ActivityScope:
 * it binds the model and supplies a LayoutManager, an empty DynamicBean list, three sort options,
 * two tab titles and a DynamicAdapter over that same list. Everything except the list takes its
 * context or strings from the view's activity.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicTopicModel;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DynamicTopicModule {


    //将DynamicTopicModel的实例作为DynamicTopicContract.Model提供
    @Binds
    abstract DynamicTopicContract.Model bindDynamicTopicModel(DynamicTopicModel model);

    /**
     * Scoped, so every injection in the component gets this one manager, and a LayoutManager
     * attaches to only one RecyclerView at a time.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(DynamicTopicContract.View dynamicView) {
        return new LinearLayoutManager(dynamicView.getActivity());
    }

    @ActivityScope
    @Provides
    static List<DynamicBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Fixed order: id 1 public_recommend, id 2 public_news, id 3 public_classify_hot, so position
     * 2 holds id 3.
     */
    @ActivityScope
    @Provides
    static List<TypeBean> provideSortType(DynamicTopicContract.View dynamicView) {
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean(1, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_recommend)));
        list.add(new TypeBean(2, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_news)));
        list.add(new TypeBean(3, ArmsUtils.getString(dynamicView.getActivity(), R.string.public_classify_hot)));
        return list;
    }

    /**
     * Index 0 is public_all and index 1 is public_essence.
     */
    @ActivityScope
    @Provides
    static List<String> provideTabNames(DynamicTopicContract.View dynamicView) {
        List<String> list = new ArrayList<>();
        list.add(dynamicView.getActivity().getString(R.string.public_all));
        list.add(dynamicView.getActivity().getString(R.string.public_essence));
        return list;
    }

    /**
     * Built over the component's single scoped DynamicBean list.
     */
    @ActivityScope
    @Provides
    static DynamicAdapter provideDynamicAdapter(DynamicTopicContract.View dynamicView, List<DynamicBean> list) {
        return new DynamicAdapter(list, dynamicView.getActivity(), DynamicAdapter.STATE_NORMAL);
    }

}
