/*
 * Dagger members injector for ChooseTopicActivity. It holds a presenter provider, and on each
 * injectMembers call it stores a presenter from that provider in the activity's mPresenter through
 * BaseActivity's injector.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.presenter.ChooseTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTopicActivity_MembersInjector implements MembersInjector<ChooseTopicActivity> {
    private final Provider<ChooseTopicPresenter> mPresenterProvider;

    public ChooseTopicActivity_MembersInjector(Provider<ChooseTopicPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChooseTopicActivity> create(Provider<ChooseTopicPresenter> mPresenterProvider) {
        return new ChooseTopicActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChooseTopicActivity instance) {
        // get is called on every injection, so whether activities share one presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
