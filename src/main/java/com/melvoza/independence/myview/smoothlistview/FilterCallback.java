/*
 * Defines a callback that receives the assembled JobsRequestBean once the user picks or commits a
 * filter.
 */
package com.melvoza.independence.myview.smoothlistview;

import com.melvoza.independence.mode.JobsRequestBean;

public interface FilterCallback {
    void getFilter(JobsRequestBean bean);
}
