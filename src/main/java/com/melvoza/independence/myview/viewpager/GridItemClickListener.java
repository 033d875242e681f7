/*
 * Callback contract that receives a tapped grid cell's flag, day number and month string.
 */
package com.melvoza.independence.myview.viewpager;

/**
 * 格子点击回调
 */
public interface GridItemClickListener {
     void click(int flag, int day, String myCurrentMonth) ;

}
