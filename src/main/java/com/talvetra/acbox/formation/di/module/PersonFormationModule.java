/*
 * Dagger module that supplies an activity-scoped FormationBean list and a FormationAdapter built
 * from the view's Activity, and binds PersonFormationModel to PersonFormationContract.Model. It
 * uses ActivityScope where the other formation modules use FragmentScope, so these objects live as
 * long as the activity component.
 */
package com.talvetra.acbox.formation.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.model.PersonFormationModel;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class PersonFormationModule {

    /**
     * Activity scope means one empty list per activity component, shared by all its consumers.
     */
    @ActivityScope
    @Provides
    static List<FormationBean> provideList() {
        return new ArrayList<>();
    }

    /**
     * The Activity comes from the view at creation time, so the view binding must exist first.
     */
    @ActivityScope
    @Provides
    static FormationAdapter provideAdapter(PersonFormationContract.View groupView, List<FormationBean> list) {
        return new FormationAdapter(null, null, groupView.getActivity());
    }

    @Binds
    abstract PersonFormationContract.Model bindPersonFormationModel(PersonFormationModel model);
}
