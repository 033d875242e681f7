package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies HomeViewModel instances for Dagger. Each get() takes a repository and an activity from
 * the providers and constructs the view model. It then runs the members injector on the new
 * instance before returning it.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final MembersInjector<HomeViewModel> homeViewModelMembersInjector;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Activity> contextProvider;

  public HomeViewModel_Factory(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Activity> contextProvider) {
    // Assertions run only when enabled, so a null provider is otherwise stored unchecked.
    assert homeViewModelMembersInjector != null;
    this.homeViewModelMembersInjector = homeViewModelMembersInjector;
    assert homeRepositoryProvider != null;
    this.homeRepositoryProvider = homeRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new view model. The repository it receives depends on how the repository
   * provider is scoped.
   */
  @Override
  public HomeViewModel get() {
    return MembersInjectors.injectMembers(
        homeViewModelMembersInjector,
        new HomeViewModel(homeRepositoryProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<HomeViewModel> create(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Activity> contextProvider) {
    return new HomeViewModel_Factory(
        homeViewModelMembersInjector, homeRepositoryProvider, contextProvider);
  }
}
