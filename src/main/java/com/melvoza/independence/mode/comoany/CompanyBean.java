/*
 * Holds a company profile: name, avatar, introduction, several int ids and the star, desp, eff and
 * env values. A nested ExtraBean adds count_evaluate, a list of address names and an
 * InstanceDataBean level. Every class here is plain data with accessors and no checks.
 */
package com.melvoza.independence.mode.comoany;

import java.util.List;

public class CompanyBean {
    private String name;
    private String avatar;
    private String introduction;
    /**
     * The three ids are ints, so each reads 0 when absent.
     */
    private int verification_id;
    private int industry_id;
    private int property_id;
    /**
     * star, desp, eff and env share names with public fields of BrandBean.ExtraBean, but here they
     * are private and sit at the top level.
     */
    private int star;
    private int desp;
    private int eff;
    private int env;
    /**
     * Null until set, so reading getExtra().getCount_evaluate() without a check throws
     * NullPointerException when extra is missing.
     */
    private ExtraBean extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getVerification_id() {
        return verification_id;
    }

    public void setVerification_id(int verification_id) {
        this.verification_id = verification_id;
    }

    public int getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(int industry_id) {
        this.industry_id = industry_id;
    }

    public int getProperty_id() {
        return property_id;
    }

    public void setProperty_id(int property_id) {
        this.property_id = property_id;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getDesp() {
        return desp;
    }

    public void setDesp(int desp) {
        this.desp = desp;
    }

    public int getEff() {
        return eff;
    }

    public void setEff(int eff) {
        this.eff = eff;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {
        private int count_evaluate;
        /**
         * Null until set, so an empty list and a missing one are different states for callers.
         */
        private List<EnterpriseAddressesBean> enterprise_addresses;
        /**
         * Null until set, so getInstance_data().getLevel() needs a null check first.
         */
        private InstanceDataBean instance_data;

        public int getCount_evaluate() {
            return count_evaluate;
        }

        public void setCount_evaluate(int count_evaluate) {
            this.count_evaluate = count_evaluate;
        }

        public List<EnterpriseAddressesBean> getEnterprise_addresses() {
            return enterprise_addresses;
        }

        public void setEnterprise_addresses(List<EnterpriseAddressesBean> enterprise_addresses) {
            this.enterprise_addresses = enterprise_addresses;
        }

        public InstanceDataBean getInstance_data() {
            return instance_data;
        }

        public void setInstance_data(InstanceDataBean instance_data) {
            this.instance_data = instance_data;
        }

        /**
         * Each address keeps only its name string.
         */
        public static class EnterpriseAddressesBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class InstanceDataBean {
            /**
             * Primitive, so a missing level reads 0.
             */
            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
