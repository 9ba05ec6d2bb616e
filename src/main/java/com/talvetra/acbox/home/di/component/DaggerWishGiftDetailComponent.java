/*
 * Assembles the objects a WishGiftDetailActivity needs from an AppComponent and the activity's
 * view, then hands them to the activity through inject. A Builder collects both inputs and refuses
 * to build without them. initialize wires provider objects together in dependency order, and
 * nothing is constructed until inject calls get(). The model, presenter, task list and progress
 * dialog are each created once per component and reused on later injections. The AppComponent
 * adapters ask AppComponent again on every get().
 */
package com.talvetra.acbox.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.home.di.module.WishGiftDetailModule_ProviderProgressDialogFactory;
import com.talvetra.acbox.home.di.module.WishGiftDetailModule_ProviderTaskListFactory;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.model.WishGiftDetailModel;
import com.talvetra.acbox.home.mvp.model.WishGiftDetailModel_Factory;
import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;
import com.talvetra.acbox.home.mvp.presenter.WishGiftDetailPresenter;
import com.talvetra.acbox.home.mvp.presenter.WishGiftDetailPresenter_Factory;
import com.talvetra.acbox.home.mvp.ui.activity.WishGiftDetailActivity;
import com.talvetra.acbox.home.mvp.ui.activity.WishGiftDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the WishGiftDetailActivity's graph on AppComponent: the model and the presenter are scoped to this
 * component.
 */
public final class DaggerWishGiftDetailComponent implements WishGiftDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<WishGiftDetailModel> wishGiftDetailModelProvider;

  /**
   * This is the same provider object as wishGiftDetailModelProvider, typed as the contract
   * interface, so the presenter receives the one scoped model through its Model dependency.
   */
  private Provider<WishGiftDetailContract.Model> bindWishGiftDetailModelProvider;

  /**
   * Wraps the view given to the Builder and feeds both the presenter and the progress dialog, so
   * both work with the same view instance.
   */
  private Provider<WishGiftDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<WishGiftDetailPresenter> wishGiftDetailPresenterProvider;

  /**
   * Filled by WishGiftDetailModule with no inputs and memoized, so every injection from this
   * component receives the same list object.
   */
  private Provider<List<LuckValueTaskBean>> providerTaskListProvider;

  private Provider<ProgresDialog> providerProgressDialogProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerWishGiftDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static WishGiftDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider
   * references it is given when created. Creating the presenter factory before
   * wishGiftDetailModelProvider is set would hand it null. No model, presenter or dialog is built
   * here; construction waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.wishGiftDetailModelProvider =
        DoubleCheck.provider(
            WishGiftDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast that rebinds the concrete model provider to the Model interface without a new
    // wrapper. This cast is the reason initialize suppresses unchecked warnings.
    this.bindWishGiftDetailModelProvider = (Provider) wishGiftDetailModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes the model through the interface-typed provider and the Application
    // through the same adapter the model factory uses.
    this.wishGiftDetailPresenterProvider =
        DoubleCheck.provider(
            WishGiftDetailPresenter_Factory.create(
                bindWishGiftDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.providerTaskListProvider = DoubleCheck.provider(WishGiftDetailModule_ProviderTaskListFactory.create());
    // The dialog factory depends on the view, so this line must follow the assignment of
    // viewProvider above.
    this.providerProgressDialogProvider = DoubleCheck.provider(WishGiftDetailModule_ProviderProgressDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(WishGiftDetailActivity activity) {
    injectWishGiftDetailActivity(activity);
  }

  /**
   * The presenter goes into the field declared by BaseActivity, and the list and dialog go into
   * the activity's own fields. All three providers are memoized, so calling inject twice on one
   * component, even for different activities, passes the same presenter, list and dialog each
   * time.
   */
  private WishGiftDetailActivity injectWishGiftDetailActivity(WishGiftDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, wishGiftDetailPresenterProvider.get());
    WishGiftDetailActivity_MembersInjector.injectMTaskBeanList(instance, providerTaskListProvider.get());
    WishGiftDetailActivity_MembersInjector.injectMDialog(instance, providerProgressDialogProvider.get());
    return instance;
  }

  private static final class Builder implements WishGiftDetailComponent.Builder {
    private AppComponent appComponent;

    private WishGiftDetailContract.View view;

    /**
     * Checks both inputs before constructing, and a missing one raises IllegalStateException
     * naming its type. For example, calling build() after only view(...) fails on AppComponent.
     * Each build() makes a new component with its own scoped instances.
     */
    @Override
    public WishGiftDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WishGiftDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWishGiftDetailComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WishGiftDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Fetches from AppComponent on every get() instead of caching. A null result becomes a
   * NullPointerException carrying the message below. The five other adapter classes follow the
   * same pattern for their own type.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * Passed to both the model factory and the presenter factory.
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
   * Only the presenter factory is given this adapter.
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
