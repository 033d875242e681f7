package com.melvoza.independence.pulllefttorefreshlayout;

/**
 * 滑动的时候触发的事件
 */
public interface OnScrollListener {

    /**
     * is pullDown Touch moveing
     * @param pullDownTouchMoveing  true moveing  or  false not
     */
    void onScrollChange( boolean pullDownTouchMoveing) ;
}
