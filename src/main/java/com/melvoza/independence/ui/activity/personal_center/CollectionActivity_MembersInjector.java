/*
 * Fills the collectionViewModel field of a CollectionActivity from a Provider. Each injectMembers
 * call asks the provider again, so whether the view model is shared depends on how the provider is
 * scoped.
 */
package com.melvoza.independence.ui.activity.personal_center;

import com.melvoza.independence.business.job.CollectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CollectionActivity.collectionViewModel from the provider.
 */
public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionViewModel> collectionViewModelProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionViewModel> collectionViewModelProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // injection time.
    assert collectionViewModelProvider != null;
    this.collectionViewModelProvider = collectionViewModelProvider;
  }

  public static MembersInjector<CollectionActivity> create(Provider<CollectionViewModel> collectionViewModelProvider) {
    return new CollectionActivity_MembersInjector(collectionViewModelProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.collectionViewModel = collectionViewModelProvider.get();
  }

  /**
   * The static form skips the null check on the activity, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectCollectionViewModel(CollectionActivity instance, Provider<CollectionViewModel> collectionViewModelProvider) {
    instance.collectionViewModel = collectionViewModelProvider.get();
  }
}
