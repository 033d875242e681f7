/*
 * Callback that hands a View and an integer height to the implementer through getViewSize.
 */
package com.melvoza.independence.interfaces;

import android.view.View;

public interface EditTextSizeChangeRunber {
    void getViewSize(View adapter, int viewHeight);
}
