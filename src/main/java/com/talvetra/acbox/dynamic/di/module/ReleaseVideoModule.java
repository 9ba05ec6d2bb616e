/*
 * Binds ReleaseVideoModel as the ReleaseVideoContract.Model and supplies one activity-scoped
 * ProgresDialog built on the view's activity.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import com.talvetra.acbox.dynamic.mvp.model.ReleaseVideoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ReleaseVideoModule {

    @Binds
    abstract ReleaseVideoContract.Model bindReleaseVideoModel(ReleaseVideoModel model);

    @ActivityScope
    @Provides
    static ProgresDialog provideDialog(ReleaseVideoContract.View view){
        // Activity scope keeps one dialog per activity component, so every injectee there gets the
        // same dialog instance.
        return new ProgresDialog(view.getActivity());
    }

}
