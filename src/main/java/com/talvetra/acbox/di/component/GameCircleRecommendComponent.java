/*
 * Fragment-scoped Dagger component that injects GameCircleRecommendFragment, drawing shared
 * dependencies from AppComponent and its model binding from GameCircleRecommendModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.di.module.GameCircleRecommendModule;
import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;
import com.talvetra.acbox.mvp.ui.fragment.GameCircleRecommendFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = GameCircleRecommendModule.class)
public interface GameCircleRecommendComponent {
    void inject(GameCircleRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes itself in as the contract view, so the presenter can receive it;
         * both builder setters are required before build().
         */
        @BindsInstance
        Builder view(GameCircleRecommendContract.View view);

        Builder appComponent(AppComponent appComponent);
        GameCircleRecommendComponent build();
    }
}
