/*
 * Supplies HomeRepository instances for Dagger. Each get() asks all three providers for current
 * values and passes them to the constructor. No members injection step runs for this type.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<Activity> activityProvider;
  private final Provider<BannerApi> bannerApiProvider;
  private final Provider<JobListApi> jobListApiProvider;

  public HomeRepository_Factory(
      Provider<Activity> activityProvider,
      Provider<BannerApi> bannerApiProvider,
      Provider<JobListApi> jobListApiProvider) {
    // Assertions run only when enabled, so a null provider is otherwise stored unchecked.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert bannerApiProvider != null;
    this.bannerApiProvider = bannerApiProvider;
    assert jobListApiProvider != null;
    this.jobListApiProvider = jobListApiProvider;
  }

  @Override
  public HomeRepository get() {
    return new HomeRepository(
        activityProvider.get(), bannerApiProvider.get(), jobListApiProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<HomeRepository> create(
      Provider<Activity> activityProvider,
      Provider<BannerApi> bannerApiProvider,
      Provider<JobListApi> jobListApiProvider) {
    return new HomeRepository_Factory(activityProvider, bannerApiProvider, jobListApiProvider);
  }
}
