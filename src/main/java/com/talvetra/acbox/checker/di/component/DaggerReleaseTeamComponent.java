/*
 * Wires ReleaseTeamActivity's presenter from an AppComponent and a view, both passed in through
 * the Builder. Builder.build checks that both are set, and the constructor then runs initialize
 * once. initialize creates adapter providers that forward each call to AppComponent, builds a
 * model provider and feeds everything into the presenter factory. inject later pulls a presenter
 * from that factory and stores it in the activity's mPresenter field through
 * BaseActivity_MembersInjector.
 */
package com.talvetra.acbox.checker.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.checker.mvp.model.ReleaseTeamModel;
import com.talvetra.acbox.checker.mvp.model.ReleaseTeamModel_Factory;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseTeamPresenter;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseTeamPresenter_Factory;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseTeamActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the ReleaseTeamActivity screen's graph on AppComponent: the model is scoped to this component, the
 * presenter is made anew for each injection.
 */
public final class DaggerReleaseTeamComponent implements ReleaseTeamComponent {
  /**
   * These adapter fields hold only the AppComponent reference and call its matching method on
   * every get(), with no caching here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The DoubleCheck wrapper builds the model on the first get() and returns that same instance on
   * every later call, for as long as this component lives.
   */
  private Provider<ReleaseTeamModel> releaseTeamModelProvider;

  /**
   * This is the same object as releaseTeamModelProvider, typed as the contract's Model so the
   * presenter factory can take it.
   */
  private Provider<ReleaseTeamContract.Model> bindReleaseTeamModelProvider;

  /**
   * InstanceFactory returns the view given to the builder on every call, so the component keeps a
   * reference to that view.
   */
  private Provider<ReleaseTeamContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get() builds a new presenter.
   */
  private Provider<ReleaseTeamPresenter> releaseTeamPresenterProvider;

  /**
   * The constructor is private, so only Builder.build creates a component, and only after both
   * inputs have passed their null checks.
   */
  private DaggerReleaseTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static ReleaseTeamComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning being suppressed comes from the raw Provider cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Providers are created in dependency order. A factory copies the provider fields as they are
    // at that moment, so moving an assignment below the factory that uses it would hand that
    // factory null.
    this.releaseTeamModelProvider =
        DoubleCheck.provider(
            ReleaseTeamModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The cast reuses the scoped provider instead of making a second one, so every presenter gets
    // the single cached model.
    this.bindReleaseTeamModelProvider = (Provider) releaseTeamModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory only stores these six providers. Nothing is fetched from them until inject asks
    // for a presenter.
    this.releaseTeamPresenterProvider =
        ReleaseTeamPresenter_Factory.create(
            bindReleaseTeamModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }

  @Override
  public void inject(ReleaseTeamActivity activity) {
    // Each call builds a fresh presenter. Injecting the same activity twice replaces mPresenter
    // with a second presenter that shares the same model and view.
    injectReleaseTeamActivity(activity);
  }

  private ReleaseTeamActivity injectReleaseTeamActivity(ReleaseTeamActivity instance) {
    // get() reads the cached model, the builder's view and four AppComponent objects. If
    // AppComponent returns null for any of them, the adapter throws NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, releaseTeamPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and a second call to a setter overwrites the first value.
   * build throws IllegalStateException for any input that was never set.
   */
  private static final class Builder implements ReleaseTeamComponent.Builder {
    private AppComponent appComponent;

    private ReleaseTeamContract.View view;

    @Override
    public ReleaseTeamComponent build() {
      if (appComponent == null) {
        // The message carries the canonical class name, for example
        // "com.jess.arms.di.component.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ReleaseTeamContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseTeamComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException when given null, so a null never
      // reaches the field.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReleaseTeamContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This adapter asks AppComponent on every get(), so whatever scoping AppComponent applies to the
   * repository manager still holds.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the component method fails here with the given message instead of reaching the
      // model's constructor.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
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
   * The error-handler, image-loader and app-manager adapters follow the same pattern and are read
   * only by the presenter factory, never by the model.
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
