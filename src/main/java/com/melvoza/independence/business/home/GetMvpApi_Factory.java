/*
 * Supplies GetMvpApi instances for Dagger. Each get() builds a new GetMvpApi from the provider's
 * activity and runs the members injector on it. The injected instance is what get() returns.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMvpApi_Factory implements Factory<GetMvpApi> {
  private final MembersInjector<GetMvpApi> getMvpApiMembersInjector;

  private final Provider<Activity> activityProvider;

  public GetMvpApi_Factory(
      MembersInjector<GetMvpApi> getMvpApiMembersInjector, Provider<Activity> activityProvider) {
    // Assertions run only when enabled, so a null provider is otherwise stored unchecked.
    assert getMvpApiMembersInjector != null;
    this.getMvpApiMembersInjector = getMvpApiMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public GetMvpApi get() {
    return MembersInjectors.injectMembers(
        getMvpApiMembersInjector, new GetMvpApi(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<GetMvpApi> create(
      MembersInjector<GetMvpApi> getMvpApiMembersInjector, Provider<Activity> activityProvider) {
    return new GetMvpApi_Factory(getMvpApiMembersInjector, activityProvider);
  }
}
