/*
 * Dagger factory that builds a new JobListApi for each get call. It takes the Activity from the
 * provider, then runs the members injector on the new instance.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobListApi_Factory implements Factory<JobListApi> {
  private final MembersInjector<JobListApi> jobListApiMembersInjector;

  private final Provider<Activity> activityProvider;

  public JobListApi_Factory(
      MembersInjector<JobListApi> jobListApiMembersInjector, Provider<Activity> activityProvider) {
    // These asserts only run when the JVM has assertions enabled.
    assert jobListApiMembersInjector != null;
    this.jobListApiMembersInjector = jobListApiMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public JobListApi get() {
    return MembersInjectors.injectMembers(
        jobListApiMembersInjector, new JobListApi(activityProvider.get()));
  }

  public static Factory<JobListApi> create(
      MembersInjector<JobListApi> jobListApiMembersInjector, Provider<Activity> activityProvider) {
    return new JobListApi_Factory(jobListApiMembersInjector, activityProvider);
  }
}
