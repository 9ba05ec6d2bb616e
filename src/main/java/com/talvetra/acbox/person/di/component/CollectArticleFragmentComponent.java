/*
 * Declares the object graph for CollectArticleFragment. Its builder takes the fragment's view and
 * the shared AppComponent, and inject fills the fragment from CollectArticleFragmentModule and
 * AppComponent.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.person.di.module.CollectArticleFragmentModule;
import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;
import com.talvetra.acbox.person.mvp.ui.fragment.CollectArticleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CollectArticleFragmentModule.class, dependencies = AppComponent.class)
public interface CollectArticleFragmentComponent {
    void inject(CollectArticleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph as is, so the presenter receives exactly this object
         * as its view.
         */
        @BindsInstance
        Builder view(CollectArticleFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectArticleFragmentComponent build();
    }
}
