/*
 * Supplies MainPersenterImp instances. Each call to get builds a new presenter from the Activity
 * returned by activityProvider, then passes it through the members injector, which sets cityApi
 * before the instance is returned.
 */
package com.melvoza.independence.ui.presenter.mian;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MainPersenterImp}.
 */
public final class MainPersenterImp_Factory implements Factory<MainPersenterImp> {
  private final MembersInjector<MainPersenterImp> mainPersenterImpMembersInjector;

  private final Provider<Activity> activityProvider;

  public MainPersenterImp_Factory(
      MembersInjector<MainPersenterImp> mainPersenterImpMembersInjector,
      Provider<Activity> activityProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null activityProvider is stored and throws NullPointerException in get.
    assert mainPersenterImpMembersInjector != null;
    this.mainPersenterImpMembersInjector = mainPersenterImpMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPersenterImp get() {
    return MembersInjectors.injectMembers(
        mainPersenterImpMembersInjector, new MainPersenterImp(activityProvider.get()));
  }

  public static Factory<MainPersenterImp> create(
      MembersInjector<MainPersenterImp> mainPersenterImpMembersInjector,
      Provider<Activity> activityProvider) {
    return new MainPersenterImp_Factory(mainPersenterImpMembersInjector, activityProvider);
  }
}
