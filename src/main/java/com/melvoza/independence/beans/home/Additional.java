/*
 * Carries an int id, a problem text, the strings oanswer and tanswer, and the boxed twhether flag,
 * with plain accessors and no checks.
 */
package com.melvoza.independence.beans.home;

public class Additional {
    private int id;
    private String problem;
    private String oanswer;
    private String tanswer;
    /**
     * Boxed, so it reads null until set, and unboxing getTwhether() into a boolean then throws
     * NullPointerException.
     */
    private Boolean twhether;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getOanswer() {
        return oanswer;
    }

    public void setOanswer(String oanswer) {
        this.oanswer = oanswer;
    }

    public String getTanswer() {
        return tanswer;
    }

    public void setTanswer(String tanswer) {
        this.tanswer = tanswer;
    }

    public Boolean getTwhether() {
        return twhether;
    }

    public void setTwhether(Boolean twhether) {
        this.twhether = twhether;
    }
}
