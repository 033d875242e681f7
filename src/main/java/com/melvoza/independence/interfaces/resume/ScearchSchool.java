/*
 * Each call gives one list of SchoolBean plus the boxed ispull flag, which may be null.
 */
package com.melvoza.independence.interfaces.resume;

import com.melvoza.independence.beans.resume.SchoolBean;

import java.util.List;

/**
 * Receives a page of schools.
 */
public interface ScearchSchool {
    void schoolData(List<SchoolBean> schoolList, Boolean ispull);
}
