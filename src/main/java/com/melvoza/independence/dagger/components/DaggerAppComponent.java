/*
 * Builds the application graph from one AppModule. The module's context feeds a
 * SharePreferenceManager provider, which in turn feeds the members injector used by
 * inject(ApplicationI). Builder must be given the AppModule before build, otherwise build throws
 * IllegalStateException.
 */
package com.melvoza.independence.dagger.components;

import android.content.Context;

import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.ApplicationI_MembersInjector;
import com.melvoza.independence.base.SharePreferenceManager;
import com.melvoza.independence.base.SharePreferenceManager_Factory;
import com.melvoza.independence.dagger.modules.AppModule;
import com.melvoza.independence.dagger.modules.AppModule_ProvideContextFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built by hand in the form Dagger generates for {@link AppComponent}.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private MembersInjector<ApplicationI> applicationIMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // Like any Java assert, this is ignored unless assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is passed the one assigned just above it, so these three assignments must keep
    // this order.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    this.sharePreferenceManagerProvider =
        SharePreferenceManager_Factory.create(provideContextProvider);

    this.applicationIMembersInjector =
        ApplicationI_MembersInjector.create(sharePreferenceManagerProvider);
  }

  @Override
  public void inject(ApplicationI application) {
    // Sets the SharePreferenceManager members that ApplicationI injects, taking them from the
    // provider; until this call runs they are null.
    applicationIMembersInjector.injectMembers(application);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException here for a null module, before build's own check
      // is reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
