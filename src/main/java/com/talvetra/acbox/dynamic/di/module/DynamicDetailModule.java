/*
 * Dagger module for the detail view's comment list: it binds the model and supplies an empty
 * CommentBean list, a LinearLayoutManager and a CommentListAdapter built on that same list, with
 * context taken from the view's activity.
 */
package com.talvetra.acbox.dynamic.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DynamicDetailModule {


    //将DynamicDetailModel的实例作为DynamicDetailContract.Model提供
    @Binds
    abstract DynamicDetailContract.Model bindDynamicDetailModel(DynamicDetailModel model);

    /**
     * Activity-scoped, so the adapter and every other injection of List<CommentBean> in the
     * component get one shared instance.
     */
    @ActivityScope
    @Provides
    static List<CommentBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * Not scoped, so each request builds a new manager.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(DynamicDetailContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Scoped alongside the list, so one adapter wraps the shared list.
     */
    @ActivityScope
    @Provides
    static CommentListAdapter provideDynamicDetailAdapter(DynamicDetailContract.View detailView, List<CommentBean> list) {
        return new CommentListAdapter(detailView.getActivity(), list);
    }

}
