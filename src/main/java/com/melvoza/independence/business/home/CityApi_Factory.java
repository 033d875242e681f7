/*
 * Supplies CityApi instances for Dagger. Each get() builds a fresh CityApi with the provider's
 * current activity. The members injector then runs on that instance.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityApi_Factory implements Factory<CityApi> {
  private final MembersInjector<CityApi> cityApiMembersInjector;
  private final Provider<Activity> activityProvider;

  public CityApi_Factory(
      MembersInjector<CityApi> cityApiMembersInjector, Provider<Activity> activityProvider) {
    // Assertions run only when enabled, so a null provider is otherwise stored unchecked.
    assert cityApiMembersInjector != null;
    this.cityApiMembersInjector = cityApiMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CityApi get() {
    return MembersInjectors.injectMembers(
        cityApiMembersInjector, new CityApi(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<CityApi> create(
      MembersInjector<CityApi> cityApiMembersInjector, Provider<Activity> activityProvider) {
    return new CityApi_Factory(cityApiMembersInjector, activityProvider);
  }
}
