/*
 * Fills the cityApi field of a MainPersenterImp from a CityApi provider, either through
 * injectMembers or through the static injectCityApi.
 */
package com.melvoza.independence.ui.presenter.mian;

import com.melvoza.independence.business.home.CityApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link MainPersenterImp}.
 */
public final class MainPersenterImp_MembersInjector implements MembersInjector<MainPersenterImp> {
  private final Provider<CityApi> cityApiProvider;

  public MainPersenterImp_MembersInjector(Provider<CityApi> cityApiProvider) {
    assert cityApiProvider != null;
    this.cityApiProvider = cityApiProvider;
  }

  public static MembersInjector<MainPersenterImp> create(Provider<CityApi> cityApiProvider) {
    return new MainPersenterImp_MembersInjector(cityApiProvider);
  }

  @Override
  public void injectMembers(MainPersenterImp instance) {
    // A null instance is rejected with its own NullPointerException message before the provider is
    // asked for a CityApi.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cityApi = cityApiProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, and each call asks the provider for a CityApi
   * again.
   */
  public static void injectCityApi(MainPersenterImp instance, Provider<CityApi> cityApiProvider) {
    instance.cityApi = cityApiProvider.get();
  }
}
