/*
 * Activity-scoped injector for SearchFormationActivity, built from SearchForamtionModule and the
 * AppComponent dependency. The SearchFormationContract.View is bound by the builder, so a module
 * can depend on it without providing it.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.formation.di.module.SearchForamtionModule;
import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;
import com.talvetra.acbox.formation.mvp.ui.activity.SearchFormationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：搜索阵容页面组件类</p>
 */
@ActivityScope
@Component(modules = SearchForamtionModule.class, dependencies = AppComponent.class)
public interface SearchForamtionComponent {
    /**
     * Populates the activity's injected members from this graph.
     */
    void inject(SearchFormationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchFormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchForamtionComponent build();
    }
}
