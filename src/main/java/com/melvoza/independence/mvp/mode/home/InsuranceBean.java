/*
 * Serializable record of a name, phone, two id-card strings and a job id.
 */
package com.melvoza.independence.mvp.mode.home;

import java.io.Serializable;

public class InsuranceBean implements Serializable{
    public String name;
    public String phone;
    public String id_card;
    public String id_card_v2;
    public int job_id;
}
