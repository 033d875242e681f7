/*
 * Supplies CreditListViewModel with the activity context and the repository, which the default
 * no-argument creation could not pass; any other requested class throws IllegalArgumentException.
 */
package com.melvoza.independence.ui.activity.credit;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.NonNull;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private Context context;

    private CreditRepository creditRepository;


    public ViewModelFactory(Activity context, CreditRepository creditRepository) {
        this.context = context;
        this.creditRepository = creditRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when modelClass is a supertype of CreditListViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(CreditListViewModel.class)) {
            return (T) new CreditListViewModel(context, creditRepository);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
