package com.melvoza.independence.mode.jobWanted;

public class JobWantedRq {
    private int city_id;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
