/*
 * Wires a MyDynamicFragment from two inputs supplied by the caller: an AppComponent and the
 * fragment's view. Builder collects and checks both, then the private constructor runs initialize
 * once. initialize turns every dependency into a Provider. App-wide objects are read through small
 * adapters that ask the AppComponent on each get, while the model, list, adapter, layout manager
 * and presenter are wrapped in DoubleCheck so each is created at most once per component. inject
 * then pulls the presenter, adapter and layout manager from those providers into the fragment, so
 * the presenter and the fragment share one adapter over one list.
 */
package com.talvetra.acbox.dynamic.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.di.module.MyDynamicModule_ProvideLayoutManagerFactory;
import com.talvetra.acbox.dynamic.di.module.MyDynamicModule_ProvideListFactory;
import com.talvetra.acbox.dynamic.di.module.MyDynamicModule_ProvidePersonAdapterFactory;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.model.MyDynamicModel;
import com.talvetra.acbox.dynamic.mvp.model.MyDynamicModel_Factory;
import com.talvetra.acbox.dynamic.mvp.presenter.MyDynamicPresenter;
import com.talvetra.acbox.dynamic.mvp.presenter.MyDynamicPresenter_Factory;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.MyDynamicFragment;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.MyDynamicFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyDynamicFragment's graph on AppComponent in the generated style: the model and the module's
 * scoped bindings are kept for this component, the view is bound as an instance.
 */
public final class DaggerMyDynamicComponent implements MyDynamicComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it keeps no value, so every get asks the
   * AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Caching provider for the concrete model, built from the repository manager, Gson and
   * Application providers on its first get.
   */
  private Provider<MyDynamicModel> myDynamicModelProvider;
  /**
   * The same provider object as myDynamicModelProvider, typed as the contract's Model for the
   * presenter factory, so both fields yield one model instance.
   */
  private Provider<MyDynamicContract.Model> bindMyDynamicModelProvider;
  /**
   * Always returns the view given to Builder.view; it never creates a view.
   */
  private Provider<MyDynamicContract.View> viewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Both the adapter factory and the presenter factory capture this one caching provider, so they
   * are handed the same list instance.
   */
  private Provider<List<DynamicBean>> provideListProvider;
  /**
   * Cached, so the adapter that reaches the presenter through this provider is the same object
   * injected into the fragment's mAdapter.
   */
  private Provider<DynamicAdapter> providePersonAdapterProvider;
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;
  private Provider<MyDynamicPresenter> myDynamicPresenterProvider;

  /**
   * Private, so instances only come from Builder.build, which has already rejected a missing
   * appComponent or view.
   */
  private DaggerMyDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static MyDynamicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast in the Model binding below is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order. Each factory captures the provider fields passed to
    // it at that moment, so moving a line below one that uses it would hand null to that factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get build the model and every later get return that instance,
    // with locking for concurrent first calls.
    this.myDynamicModelProvider =
        DoubleCheck.provider(
            MyDynamicModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Generics are invariant, so Provider<MyDynamicModel> cannot be assigned to
    // Provider<MyDynamicContract.Model> without this raw cast; no wrapper is created.
    this.bindMyDynamicModelProvider = (Provider) myDynamicModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(MyDynamicModule_ProvideListFactory.create());
    // Needs viewProvider and provideListProvider already assigned, which the lines above
    // guarantee.
    this.providePersonAdapterProvider = DoubleCheck.provider(MyDynamicModule_ProvidePersonAdapterFactory.create(viewProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyDynamicModule_ProvideLayoutManagerFactory.create(viewProvider));
    // Assigned last because its factory captures eight providers set above. Nothing is built until
    // the first get, so constructing the component creates no model, presenter or adapter by
    // itself.
    this.myDynamicPresenterProvider =
        DoubleCheck.provider(
            MyDynamicPresenter_Factory.create(
            bindMyDynamicModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideListProvider,
            providePersonAdapterProvider));
  }

  /**
   * A second inject on the same component gives the new fragment the presenter, adapter and layout
   * manager cached by the first.
   */
  @Override
  public void inject(MyDynamicFragment fragment) {
    injectMyDynamicFragment(fragment);
  }

  /**
   * The presenter goes in through BaseFragment's members injector, the adapter and layout manager
   * through the fragment's own. Each get on a DoubleCheck provider returns the cached value once
   * one exists.
   */
  private MyDynamicFragment injectMyDynamicFragment(MyDynamicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myDynamicPresenterProvider.get());
    MyDynamicFragment_MembersInjector.injectMAdapter(instance, providePersonAdapterProvider.get());
    MyDynamicFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; build refuses to proceed if either setter was never called.
   */
  private static final class Builder implements MyDynamicComponent.Builder {
    private AppComponent appComponent;

    private MyDynamicContract.View view;

    @Override
    public MyDynamicComponent build() {
      // For example, calling only view(...) before build fails with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MyDynamicContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDynamicComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, so the checks in build only catch
      // a setter that was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyDynamicContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Delegates on every get instead of caching; the cached model keeps whatever the first call
   * returned.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message instead
      // of reaching a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and presenter factories; each get calls AppComponent.application()
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the presenter factory; nothing here caches the returned AppManager.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
