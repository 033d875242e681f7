/*
 * Public fields only: an IdNameBean plus an image and two flags.
 */
package com.melvoza.independence.beans.home.screen;

import com.teldezo.dlrbase.bean.IdNameBean;

public class WorkTypeBean {
    public IdNameBean idNameBean;
    public String image;
    public boolean isHead;
    public boolean isSelect;
}
