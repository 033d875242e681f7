/*
 * Holds one fair as a list entry: fair_id, title, address, back_image and user_status.
 * ZpDetailBean has all of these under the same names and types, so an entry's fair_id can be
 * matched against a detail's. Unset ints read 0 and unset strings read null.
 */
package com.melvoza.independence.mvp.bean;

public class ZphListBean {
    private int fair_id;
    private String title;
    private String address;
    private String back_image;
    private int user_status;

    public int getFair_id() {
        return fair_id;
    }

    public void setFair_id(int fair_id) {
        this.fair_id = fair_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
