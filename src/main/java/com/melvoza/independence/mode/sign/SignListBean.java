/*
 * Serializable punch record with public fields: a punch_type int, an address, a create_at long and
 * latitude and longitude doubles.
 */
package com.melvoza.independence.mode.sign;

import java.io.Serializable;

public class SignListBean implements Serializable {
    public int punch_type;
    public String address;
    public long create_at;
    public double latitude;
    public double longitude;
}
