/*
 * Holds one personal centre menu entry; its id tells the entries apart and icon is a drawable
 * resource id.
 */
package com.teldezo.dlrbase.bean;

/**
 * One entry of the personal centre menu: its id, its title and its icon resource.
 */
public class MenuInfo {

    /**
     * Boxed, so an entry built without an id holds null.
     */
    private Integer id;
    private String title;
    private int icon;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
