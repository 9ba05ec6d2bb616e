/*
 * Dagger component that fills a SearchInFormationActivity's @Inject fields from
 * SearchInFormationModule and AppComponent, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.SearchInFormationModule;
import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;
import com.talvetra.acbox.home.mvp.ui.activity.SearchInFormationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchInFormationModule.class)
public interface SearchInFormationComponent {
    void inject(SearchInFormationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable as SearchInFormationContract.View; build() requires this and
         * appComponent, failing if either is missing.
         */
        @BindsInstance
        Builder view(SearchInFormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchInFormationComponent build();
    }
}
