/*
 * Holds one id and name pair as read from the meta lists, with a picked flag that the lists
 * toggle.
 */
package com.teldezo.dlrbase.bean;

/**
 * The id and name pair of most meta lists (genders, salary units, job types, regions...), also
 * used as a picker and list item; choice marks the item picked in a multi-choice list.
 */
public class IdNameBean {

    /**
     * id : 1
     * name : 男
     */

    public Integer id;
    public String name;
    /**
     * False on every freshly parsed or built item.
     */
    public boolean choice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The text a picker shows for this item.
     */
    public String getPickerViewText() {
        // Null when name is unset.
        return name;
    }
}
