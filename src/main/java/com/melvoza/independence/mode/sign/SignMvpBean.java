/*
 * Public query fields: job and job address ids, a page and a long date.
 */
package com.melvoza.independence.mode.sign;

public class SignMvpBean {
    public int job_id;
    public int job_address_id;
    public int page;
    public long date;
}
