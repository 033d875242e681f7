/*
 * Element type of the list handed to ScearchSchool.schoolData: an int id plus the name and string
 * fields, with plain accessors.
 */
package com.melvoza.independence.beans.resume;

public class SchoolBean {
    /**
     * Primitive, so it reads 0 when unset.
     */
    private int id;
    private String name;
    private String string;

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

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
