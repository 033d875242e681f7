/*
 * Long-press counterpart of the grid click callback, with the same parameters and method name.
 */
package com.melvoza.independence.myview.viewpager;

/**
 * 格子长按回调
 */
public interface GridItemLongClickListener {
     void click(int flag, int day, String myCurrentMonth) ;

}
