/*
 * Builds the dependencies of the person home screen: the Builder supplies an AppComponent and the
 * screen's view, and initialize() chains providers for the model, the presenter, a PersonHomeBean
 * and a UserInfoManageUtil. Each of those four is memoized, so it is created on first use and then
 * shared by every injection from this component. inject() fills the activity's presenter, bean and
 * util fields in that order, which requires build() to have run first.
 */
package com.talvetra.acbox.person.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.di.module.PersonHomeModule_ProviderPersonHomeBeanFactory;
import com.talvetra.acbox.person.di.module.PersonHomeModule_ProviderUserInfoManageUtilFactory;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;
import com.talvetra.acbox.person.mvp.model.PersonHomeModel;
import com.talvetra.acbox.person.mvp.model.PersonHomeModel_Factory;
import com.talvetra.acbox.person.mvp.presenter.PersonHomePresenter;
import com.talvetra.acbox.person.mvp.presenter.PersonHomePresenter_Factory;
import com.talvetra.acbox.person.mvp.ui.activity.PersonHomeActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonHomeActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonHomeComponent implements PersonHomeComponent {
  /**
   * Adapter fields such as this one hold only the AppComponent and query it anew on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<PersonHomeModel> personHomeModelProvider;

  /**
   * Same provider instance as personHomeModelProvider under the contract type, so both yield one
   * model object.
   */
  private Provider<PersonHomeContract.Model> bindPersonHomeModelProvider;

  private Provider<PersonHomeContract.View> viewProvider;

  /**
   * Memoized, so there is one presenter per component regardless of how many activities are
   * injected.
   */
  private Provider<PersonHomePresenter> personHomePresenterProvider;

  /**
   * Its factory takes no inputs; being memoized, every injection from this component gets one and
   * the same bean.
   */
  private Provider<PersonHomeBean> providerPersonHomeBeanFactoryProvider;

  /**
   * Its factory is given the view provider, so the util depends on the view the Builder received.
   */
  private Provider<UserInfoManageUtil> providerUserInfoManageUtilFactoryProvider;

  /**
   * Reachable only from Builder.build(), which has already refused a missing AppComponent or view.
   */
  private DaggerPersonHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, since each factory captures the provider objects it
   * receives: the model needs three adapters, the presenter needs the bound model, the view and
   * four adapters, and the util needs the view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.personHomeModelProvider =
        DoubleCheck.provider(
            PersonHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw Provider cast bridges the generic mismatch between the concrete model and its
    // contract interface, and is why unchecked warnings are suppressed.
    this.bindPersonHomeModelProvider = (Provider) personHomeModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.personHomePresenterProvider =
        DoubleCheck.provider(
            PersonHomePresenter_Factory.create(
                bindPersonHomeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // These two do not depend on the presenter; the second only needs viewProvider to be assigned
    // before it.
    this.providerPersonHomeBeanFactoryProvider = DoubleCheck.provider(PersonHomeModule_ProviderPersonHomeBeanFactory.create());
    this.providerUserInfoManageUtilFactoryProvider = DoubleCheck.provider(PersonHomeModule_ProviderUserInfoManageUtilFactory.create(viewProvider));
  }

  @Override
  public void inject(PersonHomeActivity activity) {
    injectPersonHomeActivity(activity);
  }

  /**
   * Presenter first, then bean, then util; each get() returns the component-wide instance,
   * creating it on the first injection.
   */
  private PersonHomeActivity injectPersonHomeActivity(PersonHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personHomePresenterProvider.get());
    PersonHomeActivity_MembersInjector.injectMPersonHomeBean(instance, providerPersonHomeBeanFactoryProvider.get());
    PersonHomeActivity_MembersInjector.injectMUserInfoManageUtil(instance, providerUserInfoManageUtilFactoryProvider.get());
    return instance;
  }

  private static final class Builder implements PersonHomeComponent.Builder {
    private AppComponent appComponent;

    private PersonHomeContract.View view;

    @Override
    public PersonHomeComponent build() {
      // Example: builder().appComponent(c).build() with no view throws IllegalStateException
      // reading "com.talvetra.acbox.person.mvp.contract.PersonHomeContract.View must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonHomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonHomeComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException; the null check in build() covers only a
      // setter never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PersonHomeContract.View view) {
      // Calling this twice keeps the last view passed.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Six adapter classes follow, one per AppComponent method this component reads, each differing
   * only in the method it calls.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null AppComponent result into a NullPointerException with this message at the
      // point of use.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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
   * Used only by the presenter factory, like the imageLoader and appManager adapters.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
