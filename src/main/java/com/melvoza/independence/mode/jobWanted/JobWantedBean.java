/*
 * A job want as read back: types wrap each id in a TypesBean holding job_type_id, next to
 * AddressInfo entries and a FreeBean.
 */
package com.melvoza.independence.mode.jobWanted;

import com.teldezo.dlrbase.location.AddressInfo;
import java.util.List;

public class JobWantedBean {
    private List<TypesBean> types;
    private List<AddressInfo> addresses;
    private FreeBean free;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<AddressInfo> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressInfo> addresses) {
        this.addresses = addresses;
    }

    public FreeBean getFree() {
        return free;
    }

    public void setFree(FreeBean free) {
        this.free = free;
    }

    /**
     * Static, so it can be created without an enclosing JobWantedBean; job_type_id reads 0 until
     * set.
     */
    public static class TypesBean {
        private int job_type_id;

        public int getJob_type_id() {
            return job_type_id;
        }

        public void setJob_type_id(int job_type_id) {
            this.job_type_id = job_type_id;
        }
    }
}
