/*
 * Adapts ActivityModule.provideSharedManager to Dagger's Factory interface so a
 * SharePreferenceManager is supplied on demand. Each get call invokes the module method again and
 * throws a NullPointerException with the shown message if it returns null; create is a static
 * shortcut for the constructor.
 */
package com.melvoza.independence.dagger.modules;

import com.melvoza.independence.base.SharePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSharedManagerFactory implements Factory<SharePreferenceManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideSharedManagerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharePreferenceManager get() {  
    return Preconditions.checkNotNull(
        module.provideSharedManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePreferenceManager> create(ActivityModule module) {  
    return new ActivityModule_ProvideSharedManagerFactory(module);
  }
}
