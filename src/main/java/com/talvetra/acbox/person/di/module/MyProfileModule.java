/*
 * Supplies Dagger bindings for MyProfileContract: an activity-scoped PersonFragment made by
 * PersonFragment.newInstance, and the Model implementation MyProfileModel.
 */
package com.talvetra.acbox.person.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;
import com.talvetra.acbox.person.mvp.model.MyProfileModel;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyProfileModule {

    /**
     * Within one ActivityScope component every injection of PersonFragment receives the same
     * fragment object.
     */
    @ActivityScope
    @Provides
    static PersonFragment providPersonFragment() {
        return PersonFragment.newInstance();
    }

    @Binds
    abstract MyProfileContract.Model bindMyProfileModel(MyProfileModel model);
}
