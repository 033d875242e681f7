/*
 * Dagger members injector for HomePageFragment: it holds a provider and, on injection, sets the
 * fragment's homeViewModel field from it.
 */
package com.melvoza.independence.ui.fragment.home;

import com.melvoza.independence.business.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  public HomePageFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider) {
    assert homeViewModelProvider != null;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<HomeViewModel> homeViewModelProvider) {
    return new HomePageFragment_MembersInjector(homeViewModelProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Only this instance method checks for null; the static injectHomeViewModel below does not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so each fragment receives whatever the provider returns at
    // that moment.
    instance.homeViewModel = homeViewModelProvider.get();
  }

  public static void injectHomeViewModel(HomePageFragment instance, Provider<HomeViewModel> homeViewModelProvider) {
    instance.homeViewModel = homeViewModelProvider.get();
  }
}
