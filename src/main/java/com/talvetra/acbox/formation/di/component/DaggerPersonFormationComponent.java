/*
 * Assembles the person formation screen's dependencies from an AppComponent and a
 * PersonFormationContract.View, then injects them into PersonFormationActivity. Callers use
 * builder(), set both inputs, call build(), then inject(activity). The Builder's checks run before
 * initialize turns its two fields into a chain of Provider objects. The DoubleCheck-wrapped
 * providers (model, list, adapter, presenter) produce their value once, on first get, and return
 * that same object afterwards. The nested AppComponent providers ask the AppComponent again on
 * every get.
 */
package com.talvetra.acbox.formation.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.di.module.PersonFormationModule_ProvideAdapterFactory;
import com.talvetra.acbox.formation.di.module.PersonFormationModule_ProvideListFactory;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.model.PersonFormationModel;
import com.talvetra.acbox.formation.mvp.model.PersonFormationModel_Factory;
import com.talvetra.acbox.formation.mvp.presenter.PersonFormationPresenter;
import com.talvetra.acbox.formation.mvp.presenter.PersonFormationPresenter_Factory;
import com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity_MembersInjector;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the person formation graph on AppComponent: model, list, adapter and presenter are scoped to this
 * component, and the activity gets the same adapter as the presenter.
 */
public final class DaggerPersonFormationComponent implements PersonFormationComponent {
  /**
   * This field and the other AppComponent-backed provider fields store only the AppComponent
   * reference; each get re-reads the matching accessor, so any caching is left to AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<PersonFormationModel> personFormationModelProvider;

  /**
   * Points at the same DoubleCheck object as personFormationModelProvider, only typed as the
   * contract interface, so the presenter receives the very model that provider returns.
   */
  private Provider<PersonFormationContract.Model> bindPersonFormationModelProvider;

  /**
   * Returns the view handed to the Builder on every get; this component never creates a view
   * itself.
   */
  private Provider<PersonFormationContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized list from the module; inside this component only the adapter factory reads it.
   */
  private Provider<List<FormationBean>> provideListProvider;

  private Provider<FormationAdapter> provideAdapterProvider;

  private Provider<PersonFormationPresenter> personFormationPresenterProvider;

  /**
   * Reachable only from Builder.build, so both builder fields are non-null by the time initialize
   * reads them.
   */
  private DaggerPersonFormationComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonFormationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any later factory takes it as an argument, because
   * factories keep the Provider references they are handed; moving the presenter block above
   * provideAdapterProvider would pass it a null field. Memoized values are produced on their first
   * get, which first happens in injectPersonFormationActivity.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.personFormationModelProvider =
        DoubleCheck.provider(
            PersonFormationModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast, covered by the SuppressWarnings above; it relies on PersonFormationModel
    // being usable as a PersonFormationContract.Model.
    this.bindPersonFormationModelProvider = (Provider) personFormationModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(PersonFormationModule_ProvideListFactory.create());
    // The adapter is built from the view and the memoized list; because this provider is memoized
    // too, the presenter and the activity's mAdapter field hold one and the same adapter.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            PersonFormationModule_ProvideAdapterFactory.create(viewProvider, provideListProvider));
    // Arguments follow the parameter order of PersonFormationPresenter_Factory.create; because of
    // memoization, two inject calls on one component give both activities the same presenter.
    this.personFormationPresenterProvider =
        DoubleCheck.provider(
            PersonFormationPresenter_Factory.create(
                bindPersonFormationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider));
  }

  @Override
  public void inject(PersonFormationActivity activity) {
    injectPersonFormationActivity(activity);
  }

  /**
   * The presenter get runs first and, through its factory, causes the model, list and adapter to
   * be built; the adapter get that follows returns that already built adapter. Returns the
   * instance it was given.
   */
  private PersonFormationActivity injectPersonFormationActivity(PersonFormationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personFormationPresenterProvider.get());
    PersonFormationActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull, which throws NullPointerException; a
   * setter that was never called is reported later, by build, as IllegalStateException.
   */
  private static final class Builder implements PersonFormationComponent.Builder {
    private AppComponent appComponent;

    private PersonFormationContract.View view;

    @Override
    public PersonFormationComponent build() {
      // Example: builder().view(v).build() with no appComponent call fails here with
      // AppComponent's canonical name followed by " must be set", before the view is checked.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            PersonFormationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonFormationComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PersonFormationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get calls it anew and turns a null
   * result into a NullPointerException carrying the message below.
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

  /**
   * Same pattern for AppComponent.gson(), read by the model factory.
   */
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
   * Wraps AppComponent.application(); the model factory and the presenter factory both read from
   * this one provider.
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

  /**
   * Wraps AppComponent.rxErrorHandler() for the presenter factory, with the same null check.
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

  /**
   * Wraps AppComponent.imageLoader() for the presenter factory.
   */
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
   * Wraps AppComponent.appManager(), the last of the presenter's AppComponent-sourced inputs.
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
