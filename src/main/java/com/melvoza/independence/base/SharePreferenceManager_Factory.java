/*
 * Supplies SharePreferenceManager instances for dependency injection, each built from the context
 * that the stored provider returns at the moment get is called.
 */
package com.melvoza.independence.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePreferenceManager_Factory implements Factory<SharePreferenceManager> {
  private final Provider<Context> contextProvider;

  public SharePreferenceManager_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePreferenceManager get() {
    // A new manager on every call; this factory keeps no instance between calls.
    return new SharePreferenceManager(contextProvider.get());
  }

  public static Factory<SharePreferenceManager> create(Provider<Context> contextProvider) {   
    return new SharePreferenceManager_Factory(contextProvider);
  }
}
