/*
 * Two sign-up counts, max_sign_up and count_sign_up, held as ints; each reads 0 until set.
 */
package com.melvoza.independence.mode.response.details;

public class AvailableBean {
    private int max_sign_up;
    private int count_sign_up;

    public int getMax_sign_up() {
        return max_sign_up;
    }

    public void setMax_sign_up(int max_sign_up) {
        this.max_sign_up = max_sign_up;
    }

    public int getCount_sign_up() {
        return count_sign_up;
    }

    public void setCount_sign_up(int count_sign_up) {
        this.count_sign_up = count_sign_up;
    }
}
