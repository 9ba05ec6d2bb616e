/*
 * Sets up a ReleaseVideoActivity from an AppComponent and the activity's view, which Builder
 * gathers and checks before the constructor calls initialize once. initialize builds pass-through
 * providers that query the AppComponent on each get, and DoubleCheck providers for the model, a
 * progress dialog built from the view, and the presenter, so each of those is made once per
 * component. inject fills the activity's presenter, dialog and error handler. The error handler
 * comes from the uncached AppComponent adapter, while the other two come from cached providers.
 */
package com.talvetra.acbox.dynamic.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.dynamic.di.module.ReleaseVideoModule_ProvideDialogFactory;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import com.talvetra.acbox.dynamic.mvp.model.ReleaseVideoModel;
import com.talvetra.acbox.dynamic.mvp.model.ReleaseVideoModel_Factory;
import com.talvetra.acbox.dynamic.mvp.presenter.ReleaseVideoPresenter;
import com.talvetra.acbox.dynamic.mvp.presenter.ReleaseVideoPresenter_Factory;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReleaseVideoActivity's graph on AppComponent in the generated style: the model and the module's
 * scoped bindings are kept for this component, the view is bound as an instance.
 */
public final class DaggerReleaseVideoComponent implements ReleaseVideoComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on each get; consumed by the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Memoized model provider, built on first get from the repository manager, Gson and Application.
   */
  private Provider<ReleaseVideoModel> releaseVideoModelProvider;
  /**
   * Aliases releaseVideoModelProvider under the contract's Model type, so the presenter uses the
   * one cached model.
   */
  private Provider<ReleaseVideoContract.Model> bindReleaseVideoModelProvider;
  /**
   * Returns the view passed to Builder.view; also the input to the dialog factory.
   */
  private Provider<ReleaseVideoContract.View> viewProvider;
  /**
   * Read both by the presenter factory and directly by inject for mErrorHandler; each get calls
   * the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * Cached dialog built from the view, so repeated injects on this component share one dialog.
   */
  private Provider<ProgresDialog> provideDialogProvider;
  private Provider<ReleaseVideoPresenter> releaseVideoPresenterProvider;

  /**
   * Only Builder.build reaches this, after both inputs are non-null.
   */
  private DaggerReleaseVideoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Exposes the interface type, hiding the private Builder.
   */
  public static ReleaseVideoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast for the Model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: factories keep the provider references passed at
    // creation, so a provider must be set before any line that uses it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model created and returns it on every later get, locking around
    // concurrent first calls.
    this.releaseVideoModelProvider =
        DoubleCheck.provider(
            ReleaseVideoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast is required because Provider<ReleaseVideoModel> is not a
    // Provider<ReleaseVideoContract.Model>; no new provider is made.
    this.bindReleaseVideoModelProvider = (Provider) releaseVideoModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Needs viewProvider assigned first; the dialog itself is not created until inject asks for
    // it.
    this.provideDialogProvider = DoubleCheck.provider(ReleaseVideoModule_ProvideDialogFactory.create(viewProvider));
    // Captures six providers assigned above; nothing is built until the first get.
    this.releaseVideoPresenterProvider =
        DoubleCheck.provider(
            ReleaseVideoPresenter_Factory.create(
            bindReleaseVideoModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Calling again on the same component injects the same cached presenter and dialog.
   */
  @Override
  public void inject(ReleaseVideoActivity activity) {
    injectReleaseVideoActivity(activity);
  }

  /**
   * mPresenter goes through BaseActivity's members injector; mDialog and mErrorHandler through the
   * activity's own injector.
   */
  private ReleaseVideoActivity injectReleaseVideoActivity(ReleaseVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, releaseVideoPresenterProvider.get());
    ReleaseVideoActivity_MembersInjector.injectMDialog(instance, provideDialogProvider.get());
    // Goes through the uncached adapter, so the handler is whatever AppComponent.rxErrorHandler()
    // returns at this call.
    ReleaseVideoActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Both setters are required; build fails on whichever was skipped.
   */
  private static final class Builder implements ReleaseVideoComponent.Builder {
    private AppComponent appComponent;

    private ReleaseVideoContract.View view;

    @Override
    public ReleaseVideoComponent build() {
      // Building after only view(...) throws "com.jess.arms.di.component.AppComponent must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ReleaseVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseVideoComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected right here with a NullPointerException, so build's checks only catch a
      // missing call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReleaseVideoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the AppComponent and delegates on each get without caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching a factory.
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

  /**
   * Each get calls AppComponent.rxErrorHandler() again; the same adapter serves the presenter
   * factory and the activity.
   */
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
   * Passed only to the presenter factory; nothing here caches the returned AppManager.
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
