/*
 * Holds one city for the indexed city picker, which reads and writes the city's index text through
 * the two IndexableEntity methods.
 */
package com.teldezo.dlrbase.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city of the city picker: its name, its id (codeid) and whether it is one of the hot cities.
 */
public class CityEntity implements IndexableEntity {

    private String name;
    private int codeid;
    private boolean hot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Writes name itself, so setting the index text replaces the city's shown name, and
     * getFieldIndexBy then returns the new text.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    public int getCodeid() {
        return codeid;
    }

    public void setCodeid(int codeid) {
        this.codeid = codeid;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
