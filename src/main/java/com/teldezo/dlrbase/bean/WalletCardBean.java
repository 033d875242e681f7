/*
 * Holds one payout account kind as listed in the meta data: how to show it and the number prefixes
 * of its cards.
 */
package com.teldezo.dlrbase.bean;

import java.util.List;

/**
 * A kind of account that money can be drawn to (a bank or Alipay), from the meta data: its id,
 * name, logo, background colour (hex without '#') and the number prefixes of its cards.
 */
public class WalletCardBean {

    /**
     * id : 1
     * name : 建设银行
     * logo : md5
     * color : 3F6FB5
     * start_with : ["436742"]
     */

    private int id;
    private String name;
    private String logo;
    /**
     * Six hex digits with no '#', as in 3F6FB5; the '#' must be added before parsing it as a
     * colour.
     */
    private String color;
    /**
     * Null when the JSON lacks it; one kind may list several prefixes, such as 436742.
     */
    private List<String> start_with;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getStart_with() {
        return start_with;
    }

    public void setStart_with(List<String> start_with) {
        this.start_with = start_with;
    }
}
