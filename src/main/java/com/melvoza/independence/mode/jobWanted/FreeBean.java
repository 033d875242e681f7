/*
 * Holds three int slots, morning, afternoon and evening, each 0 until set; JobWantUpdateBean and
 * JobWantedBean both carry one as their free field.
 */
package com.melvoza.independence.mode.jobWanted;

public class FreeBean {
    private int morning;
    private int afternoon;
    private int evening;

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public int getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(int afternoon) {
        this.afternoon = afternoon;
    }

    public int getEvening() {
        return evening;
    }

    public void setEvening(int evening) {
        this.evening = evening;
    }
}
