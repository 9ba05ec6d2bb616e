/*
 * Fragment-scoped Dagger component that injects DataFragment, taking shared objects from
 * AppComponent and the DataContract.Model binding from DataModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.di.module.DataModule;
import com.talvetra.acbox.mvp.contract.DataContract;
import com.talvetra.acbox.mvp.ui.fragment.DataFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DataModule.class)
public interface DataComponent {
    void inject(DataFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound at build time, so both view() and appComponent() must be called before
         * build(), which otherwise throws.
         */
        @BindsInstance
        Builder view(DataContract.View view);

        Builder appComponent(AppComponent appComponent);
        DataComponent build();
    }
}
