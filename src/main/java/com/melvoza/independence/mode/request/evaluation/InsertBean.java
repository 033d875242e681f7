/*
 * Public fields for a new evaluation of a sign-up: star, env, desp, eff and hidden ints plus
 * content text.
 */
package com.melvoza.independence.mode.request.evaluation;

public class InsertBean {
    public int sign_up_id;
    public int star;
    public int env;
    public int desp;
    public int eff;
    public int hidden;
    public String content;
}
