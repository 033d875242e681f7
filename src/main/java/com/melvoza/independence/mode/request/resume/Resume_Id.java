/*
 * Wraps a single int resume_id, which reads 0 until set.
 */
package com.melvoza.independence.mode.request.resume;

public class Resume_Id {
    private int resume_id;

    public int getResume_id() {
        return resume_id;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }
}
