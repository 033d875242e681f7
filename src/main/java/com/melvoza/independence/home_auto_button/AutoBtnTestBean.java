/*
 * Holds the button's visibility flag, two image URLs and label.
 */
package com.melvoza.independence.home_auto_button;

public class AutoBtnTestBean {
    public boolean isShowWebButton = false;
    public String unSelectImg;
    public String selectedImg;
    public String btnStr="";
}
