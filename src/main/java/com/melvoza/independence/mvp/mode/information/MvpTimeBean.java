/*
 * Serializable holder of two long values, start and end, and a list of weekday integers.
 */
package com.melvoza.independence.mvp.mode.information;

import java.io.Serializable;
import java.util.List;

public class MvpTimeBean implements Serializable {
    public long start;
    public long end;
    public List<Integer> weekdays;
}
