/*
 * Injects RankExpertFragment using RankExpertModule under fragment scope, drawing shared services
 * from AppComponent. The caller passes the fragment's view into the builder so it can be injected
 * as RankExpertContract.View.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.formation.di.module.RankExpertModule;
import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;
import com.talvetra.acbox.formation.mvp.ui.fragment.RankExpertFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：排行榜专家组件类</p>
 */
@FragmentScope
@Component(modules = RankExpertModule.class, dependencies = AppComponent.class)
public interface RankExpertComponent {

    void inject(RankExpertFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RankExpertContract.View view);

        /**
         * Only the bindings that AppComponent exposes are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        RankExpertComponent build();
    }
}
