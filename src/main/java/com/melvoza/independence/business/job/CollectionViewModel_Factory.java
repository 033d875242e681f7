/*
 * Dagger factory that builds a new CollectionViewModel on each get call, using a repository and an
 * Activity taken from their providers.
 */
package com.melvoza.independence.business.job;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Activity> contextProvider;

  public CollectionViewModel_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Activity> contextProvider) {
    assert collectionRepositoryProvider != null;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionViewModel get() {
    // The repository comes from its provider, so whether view models share one depends on how that
    // provider is scoped.
    return new CollectionViewModel(collectionRepositoryProvider.get(), contextProvider.get());
  }

  public static Factory<CollectionViewModel> create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Activity> contextProvider) {
    return new CollectionViewModel_Factory(collectionRepositoryProvider, contextProvider);
  }
}
