package com.teldezo.common.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments (support library).
 */
public class BaseFragmentF extends Fragment {
}
