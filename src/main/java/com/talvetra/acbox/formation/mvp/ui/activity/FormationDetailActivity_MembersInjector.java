/*
 * Gives a FormationDetailActivity its presenter: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the instance.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvetra.acbox.formation.mvp.presenter.FormationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormationDetailActivity_MembersInjector
        implements MembersInjector<FormationDetailActivity> {
    private final Provider<FormationDetailPresenter> mPresenterProvider;

    public FormationDetailActivity_MembersInjector(
            Provider<FormationDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FormationDetailActivity> create(
            Provider<FormationDetailPresenter> mPresenterProvider) {
        return new FormationDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FormationDetailActivity instance) {
        // Calls provider.get() once per injection; whether activities share one presenter depends
        // on that provider, not on this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
