/*
 * Serializable set of public ints: an enterprise id, count_evaluate, and star, env, desp and eff.
 */
package com.melvoza.independence.mode.request.evaluation;

import java.io.Serializable;

public class InterviewBean implements Serializable {
    public int enterprise_id;
    public int count_evaluate;
    public int star;
    public int env;
    public int desp;
    public int eff;
}
