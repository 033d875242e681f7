/*
 * Models one job address row that the user can pick from a list. The seletect flag records that
 * choice on the bean itself, so the selection lasts as long as the bean does.
 */
package com.teldezo.dlrbase.bean.response;

/**
 * One place where a job is done: its id, address text, position, how many people it needs and
 * how many signed up. seletect is the user's pick in the address list (false until picked).
 */
public class JobAdressBean {

    /**
     * id : 3
     * name : 上海市黄浦区南京东路1号
     * latitude : 31.24
     * longitude : 121.49
     * need : 5
     * sign_up : 2
     */

    private int id;
    private String name;
    /**
     * Boxed, as is longitude, so both can be null; check before unboxing into a double.
     */
    private Double latitude;
    private Double longitude;
    /**
     * With the sample values, the places left are need - sign_up = 5 - 2 = 3.
     */
    private int need;
    private int sign_up;
    /**
     * Initialised to false, so getSeletect returns false rather than null until a setter runs;
     * only setSeletect(null) brings back a null.
     */
    private Boolean seletect = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public int getSign_up() {
        return sign_up;
    }

    public void setSign_up(int sign_up) {
        this.sign_up = sign_up;
    }

    public Boolean getSeletect() {
        return seletect;
    }

    public void setSeletect(Boolean seletect) {
        this.seletect = seletect;
    }
}
