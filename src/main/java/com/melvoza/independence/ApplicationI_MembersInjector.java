/*
 * Fills ApplicationI's sharedManager field from a Provider. The constructor keeps the provider,
 * and create is a static factory for it. injectMembers throws NullPointerException on a null
 * instance and otherwise assigns provider.get(). injectSharedManager makes the same assignment for
 * a given instance and provider without the null check, taking a value from the provider on each
 * call.
 */
package com.melvoza.independence;

import com.melvoza.independence.base.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationI_MembersInjector implements MembersInjector<ApplicationI> {
    private final Provider<SharePreferenceManager> sharedManagerProvider;

    public ApplicationI_MembersInjector(Provider<SharePreferenceManager> sharedManagerProvider) {
        assert sharedManagerProvider != null;
        this.sharedManagerProvider = sharedManagerProvider;
    }

    public static MembersInjector<ApplicationI> create(
            Provider<SharePreferenceManager> sharedManagerProvider) {
        return new ApplicationI_MembersInjector(sharedManagerProvider);
    }

    @Override
    public void injectMembers(ApplicationI instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sharedManager = sharedManagerProvider.get();
    }

    public static void injectSharedManager(
            ApplicationI instance, Provider<SharePreferenceManager> sharedManagerProvider) {
        instance.sharedManager = sharedManagerProvider.get();
    }
}
