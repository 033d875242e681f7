/*
 * Serializable holder of avatar, name, gender_id and birthday fields, with no behaviour of its
 * own.
 */
package com.melvoza.independence.mvp.mode.information;

import java.io.Serializable;

public class ProfileBean implements Serializable {
    public String avatar;
    public String name;
    public int gender_id;
    public long birthday;
}
