package com.teldezo.dlrbase.bean;

/**
 * A city of the city picker: its name, its id (codeid) and whether it is one of the hot cities.
 */
public class CityEntity {

    private String name;
    private int codeid;
    private boolean hot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
