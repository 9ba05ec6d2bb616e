/*
 * Dagger module for the wish gift detail screen. It binds WishGiftDetailContract.Model to
 * WishGiftDetailModel, provides an activity-scoped ProgresDialog built from the view's activity,
 * and provides a fixed list of luck-value tasks.
 */
package com.talvetra.acbox.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.model.WishGiftDetailModel;
import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class WishGiftDetailModule {

    /**
     * Each call builds a new four-entry list with ids 0 to 3 in insertion order, each entry
     * holding a task title and its reward text. ActivityScope gives one list per activity
     * component, so a change to the list is seen by everything in that component that holds it.
     */
    @ActivityScope
    @Provides
    static List<LuckValueTaskBean> providerTaskList(){
        List<LuckValueTaskBean> list = new ArrayList<>();
        list.add(new LuckValueTaskBean(0,"分享","幸运值+10"));
        list.add(new LuckValueTaskBean(1,"观看视频","幸运值+10"));
        list.add(new LuckValueTaskBean(2,"使用幸运券","幸运值+10"));
        list.add(new LuckValueTaskBean(3,"邀请朋友","幸运券+5，+150卡路里"));
        return list;
    }

    @ActivityScope
    @Provides
    static ProgresDialog providerProgressDialog(WishGiftDetailContract.View view){
        return new ProgresDialog(view.getActivity());
    }

    @Binds
    abstract WishGiftDetailContract.Model bindWishGiftDetailModel(WishGiftDetailModel model);
}
