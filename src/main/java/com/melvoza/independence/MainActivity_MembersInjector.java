/*
 * Fills MainActivity's mianPresenter field with a MainPersenterImp from the held Provider. create
 * wraps the constructor. injectMembers throws NullPointerException on a null activity and
 * otherwise assigns provider.get(). injectMianPresenter makes the same assignment for a supplied
 * provider without the null check.
 */
package com.melvoza.independence;

import com.melvoza.independence.ui.presenter.mian.MainPersenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPersenterImp> mianPresenterProvider;

    public MainActivity_MembersInjector(Provider<MainPersenterImp> mianPresenterProvider) {
        // The provider must be non-null; this assert checks it only when assertions are enabled.
        assert mianPresenterProvider != null;
        this.mianPresenterProvider = mianPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPersenterImp> mianPresenterProvider) {
        return new MainActivity_MembersInjector(mianPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mianPresenter = mianPresenterProvider.get();
    }

    public static void injectMianPresenter(
            MainActivity instance, Provider<MainPersenterImp> mianPresenterProvider) {
        instance.mianPresenter = mianPresenterProvider.get();
    }
}
