/*
 * Holds one contact entry as a type id and a raw string. The type id is resolved against the meta
 * list to label the value.
 */
package com.teldezo.dlrbase.bean.response;

/**
 * One way to reach a job's contact: its kind (contact_type_id, from the meta contact_types) and
 * the value, such as a phone number.
 */
public class ContactsBean {

    /**
     * contact_type_id : 1
     * value : 13800000000
     */

    private int contact_type_id;
    /**
     * A String keeps the leading zeros and a leading '+' that a number type would drop.
     */
    private String value;

    public int getContact_type_id() {
        return contact_type_id;
    }

    public void setContact_type_id(int contact_type_id) {
        this.contact_type_id = contact_type_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
