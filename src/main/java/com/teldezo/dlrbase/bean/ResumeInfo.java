/*
 * Holds one resume part's id, name and completion for the resume editor list.
 */
package com.teldezo.dlrbase.bean;

/**
 * One part of the resume in the resume editor: its id, its name and how complete it is, in
 * percent.
 */
public class ResumeInfo {

    private Integer id;
    private String name;
    /**
     * Boxed, so a part whose progress is not yet known holds null; 75 means three quarters done.
     */
    private Float progress;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }
}
