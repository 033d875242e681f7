/*
 * Builds BannerApi instances for Dagger. Each get() creates a new BannerApi from the activity the
 * provider currently supplies. It then runs the members injector on it and returns that same
 * instance.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerApi_Factory implements Factory<BannerApi> {
  private final MembersInjector<BannerApi> bannerApiMembersInjector;

  private final Provider<Activity> activityProvider;

  public BannerApi_Factory(
      MembersInjector<BannerApi> bannerApiMembersInjector, Provider<Activity> activityProvider) {
    // Assertions run only when enabled, so a null provider is otherwise stored unchecked.
    assert bannerApiMembersInjector != null;
    this.bannerApiMembersInjector = bannerApiMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BannerApi get() {
    return MembersInjectors.injectMembers(
        bannerApiMembersInjector, new BannerApi(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<BannerApi> create(
      MembersInjector<BannerApi> bannerApiMembersInjector, Provider<Activity> activityProvider) {
    return new BannerApi_Factory(bannerApiMembersInjector, activityProvider);
  }
}
