/*
 * Dagger factory that builds a new CollectionRepository from the JobListApi provider on each get
 * call.
 */
package com.melvoza.independence.business.job;

import com.melvoza.independence.business.home.JobListApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<JobListApi> jobListApiProvider;

  public CollectionRepository_Factory(Provider<JobListApi> jobListApiProvider) {
    assert jobListApiProvider != null;
    this.jobListApiProvider = jobListApiProvider;
  }

  @Override
  public CollectionRepository get() {
    // Asks the provider for a JobListApi each time, so each repository gets whatever instance the
    // provider supplies.
    return new CollectionRepository(jobListApiProvider.get());
  }

  public static Factory<CollectionRepository> create(Provider<JobListApi> jobListApiProvider) {
    return new CollectionRepository_Factory(jobListApiProvider);
  }
}
