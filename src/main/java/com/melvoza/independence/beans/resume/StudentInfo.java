/*
 * Holds the education part of a resume as three id-and-text pairs (school, college, education)
 * plus time, and is Serializable, so it can go through Java object serialization.
 */
package com.melvoza.independence.beans.resume;

import java.io.Serializable;

public class StudentInfo implements Serializable {
    /**
     * Every field is boxed, so each reads null until set, and unboxing any Integer getter into an
     * int then throws NullPointerException.
     */
    private Integer school_id;
    /**
     * Each name is stored apart from its id; setting one never updates the other, so callers must
     * set both.
     */
    private String school;
    private Integer college_id;
    private String college;
    private Integer time;
    private String education;
    private Integer education_id;

    public Integer getSchool_id() {
        return school_id;
    }

    public void setSchool_id(Integer school_id) {
        this.school_id = school_id;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public Integer getCollege_id() {
        return college_id;
    }

    public void setCollege_id(Integer college_id) {
        this.college_id = college_id;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Integer getEducation_id() {
        return education_id;
    }

    public void setEducation_id(Integer education_id) {
        this.education_id = education_id;
    }
}
