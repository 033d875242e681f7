/*
 * Holds the app's lookup data in one object. Most fields are lists of IdNameBean pairs that other
 * beans refer to by id, a few use the nested types declared at the end of the class, and the rest
 * are single strings or numbers. The bean only stores what its setters are given and does no
 * lookup, sorting or validation itself, so finding the name for an id means scanning the matching
 * list for the entry whose id equals it. No field has an initializer, so every list, string and
 * boxed number is null until set, and callers check before iterating or unboxing.
 */
package com.teldezo.dlrbase.bean.response;

import com.teldezo.dlrbase.bean.AdvertsBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ValueBean;
import com.teldezo.dlrbase.bean.WalletCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's meta data from the server: the id and name lists that other beans' ids point into
 * (genders, salary units, job types...), the groups of sign-up statuses, ads, hot searches, page
 * addresses and other settings.
 */
public class MetaBean {

    /**
     * To show a name for an id held elsewhere, walk the matching list and compare ids; nothing
     * here builds a map or promises any list order.
     */
    private List<IdNameBean> genders;
    /**
     * A list separate from resume_educations below; the bean does not relate the ids of the two.
     */
    private List<IdNameBean> educations;
    private List<IdNameBean> resume_educations;
    /**
     * Plain Integer values rather than id and name pairs; a null element throws
     * NullPointerException when unboxed to int.
     */
    private List<Integer> resume_entrance_year;
    private List<IdNameBean> english_levels;
    private List<IdNameBean> figures;
    private List<IdNameBean> nations;
    private List<IdNameBean> health_certificates;
    private List<IdNameBean> social_insurance;
    private List<IdNameBean> salary_units;
    private List<IdNameBean> salary_periods;
    /**
     * job_types1, job_types2 and job_types_v2 are three independent lists, and the bean keeps no
     * link between their ids.
     */
    private List<IdNameBean> job_types1;
    private List<IdNameBean> job_types2;
    /**
     * Each entry carries its own sub types, forming a two-level tree read as
     * getJob_types_v2().get(i).getSub_types().get(j).
     */
    private List<JobTypesV2Bean> job_types_v2;
    private List<IdNameBean> job_orders;
    private List<IdNameBean> job_profiles;
    private List<IdNameBean> job_time_types;
    /**
     * Kept apart from job_time_types; the bean does not relate the two lists.
     */
    private List<IdNameBean> mvp_job_time_types;
    /**
     * A list of integer lists with no names attached. An inner list may have any length, so check
     * its size before indexing into it.
     */
    private List<List<Integer>> job_categories;
    /**
     * Same nested shape as job_categories; the outer list and each inner list can be null or
     * empty.
     */
    private List<List<Integer>> job_mvp_categories;
    /**
     * Holds status entries with a colour and an explanation rather than plain IdNameBean pairs.
     */
    private List<SignUpStatusesBean> sign_up_statuses;
    /**
     * Declared as ArrayList rather than List in the field, the getter and the setter, so a value
     * passed to the setter must be an ArrayList.
     */
    private ArrayList<ValueBean> sign_up_reason_presets;
    private List<IdNameBean> mvp_apply_leave_reasons;
    private List<IdNameBean> mvp_refuse_to_interview_reasons;
    private List<IdNameBean> complaint_templates;
    /**
     * ContactsBean.contact_type_id values are looked up in this list.
     */
    private List<IdNameBean> contact_types;
    private List<IdNameBean> enterprise_industries;
    private List<IdNameBean> enterprise_properties;
    private List<IdNameBean> organization_types;
    /**
     * A flat list of cities; the full province tree is in province_citys.
     */
    private List<IdNameBean> hot_cities;
    private List<ProvinceCitysBean> province_citys;
    private List<SearchHotBean> search_hot;
    private List<AdvertsBean> adverts;
    /**
     * Camel-cased unlike the other fields; its getter and setter follow that spelling as
     * getTabbarInfo and setTabbarInfo.
     */
    private List<TabBarInfoBean> tabbarInfo;
    private List<WalletCardBean> wallet_card_types;
    /**
     * Boxed, so null when unset; unboxing it into an int throws NullPointerException.
     */
    private Integer admin_id_xiaokui;
    /**
     * Held as a plain String; the bean neither parses nor checks it.
     */
    private String term_of_service_url;
    /**
     * mvp_intro, mvp_insurance_intro and mvp_resign_rule are plain strings stored as given;
     * nothing here formats them.
     */
    private String mvp_intro;
    private String mvp_insurance_intro;
    private String mvp_resign_rule;
    /**
     * grade and service are declared last, although their accessors come first in the class; they
     * are ordinary IdNameBean lists like the others.
     */
    private List<IdNameBean> grade;
    private List<IdNameBean> service;

    public List<IdNameBean> getGrade() {
        return grade;
    }

    public void setGrade(List<IdNameBean> grade) {
        this.grade = grade;
    }

    public List<IdNameBean> getService() {
        return service;
    }

    public void setService(List<IdNameBean> service) {
        this.service = service;
    }

    public List<IdNameBean> getGenders() {
        return genders;
    }

    public void setGenders(List<IdNameBean> genders) {
        this.genders = genders;
    }

    public List<IdNameBean> getEducations() {
        return educations;
    }

    public void setEducations(List<IdNameBean> educations) {
        this.educations = educations;
    }

    public List<IdNameBean> getResume_educations() {
        return resume_educations;
    }

    public void setResume_educations(List<IdNameBean> resume_educations) {
        this.resume_educations = resume_educations;
    }

    public List<Integer> getResume_entrance_year() {
        return resume_entrance_year;
    }

    public void setResume_entrance_year(List<Integer> resume_entrance_year) {
        this.resume_entrance_year = resume_entrance_year;
    }

    public List<IdNameBean> getEnglish_levels() {
        return english_levels;
    }

    public void setEnglish_levels(List<IdNameBean> english_levels) {
        this.english_levels = english_levels;
    }

    public List<IdNameBean> getFigures() {
        return figures;
    }

    public void setFigures(List<IdNameBean> figures) {
        this.figures = figures;
    }

    public List<IdNameBean> getNations() {
        return nations;
    }

    public void setNations(List<IdNameBean> nations) {
        this.nations = nations;
    }

    public List<IdNameBean> getHealth_certificates() {
        return health_certificates;
    }

    public void setHealth_certificates(List<IdNameBean> health_certificates) {
        this.health_certificates = health_certificates;
    }

    public List<IdNameBean> getSocial_insurance() {
        return social_insurance;
    }

    public void setSocial_insurance(List<IdNameBean> social_insurance) {
        this.social_insurance = social_insurance;
    }

    public List<IdNameBean> getSalary_units() {
        return salary_units;
    }

    public void setSalary_units(List<IdNameBean> salary_units) {
        this.salary_units = salary_units;
    }

    public List<IdNameBean> getSalary_periods() {
        return salary_periods;
    }

    public void setSalary_periods(List<IdNameBean> salary_periods) {
        this.salary_periods = salary_periods;
    }

    public List<IdNameBean> getJob_types1() {
        return job_types1;
    }

    public void setJob_types1(List<IdNameBean> job_types1) {
        this.job_types1 = job_types1;
    }

    public List<IdNameBean> getJob_types2() {
        return job_types2;
    }

    public void setJob_types2(List<IdNameBean> job_types2) {
        this.job_types2 = job_types2;
    }

    public List<JobTypesV2Bean> getJob_types_v2() {
        return job_types_v2;
    }

    public void setJob_types_v2(List<JobTypesV2Bean> job_types_v2) {
        this.job_types_v2 = job_types_v2;
    }

    public List<IdNameBean> getJob_orders() {
        return job_orders;
    }

    public void setJob_orders(List<IdNameBean> job_orders) {
        this.job_orders = job_orders;
    }

    public List<IdNameBean> getJob_profiles() {
        return job_profiles;
    }

    public void setJob_profiles(List<IdNameBean> job_profiles) {
        this.job_profiles = job_profiles;
    }

    public List<IdNameBean> getJob_time_types() {
        return job_time_types;
    }

    public void setJob_time_types(List<IdNameBean> job_time_types) {
        this.job_time_types = job_time_types;
    }

    public List<IdNameBean> getMvp_job_time_types() {
        return mvp_job_time_types;
    }

    public void setMvp_job_time_types(List<IdNameBean> mvp_job_time_types) {
        this.mvp_job_time_types = mvp_job_time_types;
    }

    public List<List<Integer>> getJob_categories() {
        return job_categories;
    }

    public void setJob_categories(List<List<Integer>> job_categories) {
        this.job_categories = job_categories;
    }

    public List<List<Integer>> getJob_mvp_categories() {
        return job_mvp_categories;
    }

    public void setJob_mvp_categories(List<List<Integer>> job_mvp_categories) {
        this.job_mvp_categories = job_mvp_categories;
    }

    public List<SignUpStatusesBean> getSign_up_statuses() {
        return sign_up_statuses;
    }

    public void setSign_up_statuses(List<SignUpStatusesBean> sign_up_statuses) {
        this.sign_up_statuses = sign_up_statuses;
    }

    public ArrayList<ValueBean> getSign_up_reason_presets() {
        return sign_up_reason_presets;
    }

    public void setSign_up_reason_presets(ArrayList<ValueBean> sign_up_reason_presets) {
        this.sign_up_reason_presets = sign_up_reason_presets;
    }

    public List<IdNameBean> getMvp_apply_leave_reasons() {
        return mvp_apply_leave_reasons;
    }

    public void setMvp_apply_leave_reasons(List<IdNameBean> mvp_apply_leave_reasons) {
        this.mvp_apply_leave_reasons = mvp_apply_leave_reasons;
    }

    public List<IdNameBean> getMvp_refuse_to_interview_reasons() {
        return mvp_refuse_to_interview_reasons;
    }

    public void setMvp_refuse_to_interview_reasons(List<IdNameBean> mvp_refuse_to_interview_reasons) {
        this.mvp_refuse_to_interview_reasons = mvp_refuse_to_interview_reasons;
    }

    public List<IdNameBean> getComplaint_templates() {
        return complaint_templates;
    }

    public void setComplaint_templates(List<IdNameBean> complaint_templates) {
        this.complaint_templates = complaint_templates;
    }

    public List<IdNameBean> getContact_types() {
        return contact_types;
    }

    public void setContact_types(List<IdNameBean> contact_types) {
        this.contact_types = contact_types;
    }

    public List<IdNameBean> getEnterprise_industries() {
        return enterprise_industries;
    }

    public void setEnterprise_industries(List<IdNameBean> enterprise_industries) {
        this.enterprise_industries = enterprise_industries;
    }

    public List<IdNameBean> getEnterprise_properties() {
        return enterprise_properties;
    }

    public void setEnterprise_properties(List<IdNameBean> enterprise_properties) {
        this.enterprise_properties = enterprise_properties;
    }

    public List<IdNameBean> getOrganization_types() {
        return organization_types;
    }

    public void setOrganization_types(List<IdNameBean> organization_types) {
        this.organization_types = organization_types;
    }

    public List<IdNameBean> getHot_cities() {
        return hot_cities;
    }

    public void setHot_cities(List<IdNameBean> hot_cities) {
        this.hot_cities = hot_cities;
    }

    public List<ProvinceCitysBean> getProvince_citys() {
        return province_citys;
    }

    public void setProvince_citys(List<ProvinceCitysBean> province_citys) {
        this.province_citys = province_citys;
    }

    public List<SearchHotBean> getSearch_hot() {
        return search_hot;
    }

    public void setSearch_hot(List<SearchHotBean> search_hot) {
        this.search_hot = search_hot;
    }

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public List<TabBarInfoBean> getTabbarInfo() {
        return tabbarInfo;
    }

    public void setTabbarInfo(List<TabBarInfoBean> tabbarInfo) {
        this.tabbarInfo = tabbarInfo;
    }

    public List<WalletCardBean> getWallet_card_types() {
        return wallet_card_types;
    }

    public void setWallet_card_types(List<WalletCardBean> wallet_card_types) {
        this.wallet_card_types = wallet_card_types;
    }

    public Integer getAdmin_id_xiaokui() {
        return admin_id_xiaokui;
    }

    public void setAdmin_id_xiaokui(Integer admin_id_xiaokui) {
        this.admin_id_xiaokui = admin_id_xiaokui;
    }

    public String getTerm_of_service_url() {
        return term_of_service_url;
    }

    public void setTerm_of_service_url(String term_of_service_url) {
        this.term_of_service_url = term_of_service_url;
    }

    public String getMvp_intro() {
        return mvp_intro;
    }

    public void setMvp_intro(String mvp_intro) {
        this.mvp_intro = mvp_intro;
    }

    public String getMvp_insurance_intro() {
        return mvp_insurance_intro;
    }

    public void setMvp_insurance_intro(String mvp_insurance_intro) {
        this.mvp_insurance_intro = mvp_insurance_intro;
    }

    public String getMvp_resign_rule() {
        return mvp_resign_rule;
    }

    public void setMvp_resign_rule(String mvp_resign_rule) {
        this.mvp_resign_rule = mvp_resign_rule;
    }

    /**
     * A job type (id, name and icon image) with its sub types.
     */
    public static class JobTypesV2Bean extends IdNameBean {

        /**
         * A public field with no accessors, unlike sub_types, which is private behind a getter and
         * setter.
         */
        public String image;
        /**
         * Each SubTypesBean also extends IdNameBean, so a sub type has its own id and name beside
         * its durations.
         */
        private List<SubTypesBean> sub_types;

        public List<SubTypesBean> getSub_types() {
            return sub_types;
        }

        public void setSub_types(List<SubTypesBean> sub_types) {
            this.sub_types = sub_types;
        }

        /**
         * A sub type with the work durations one can pick for it.
         */
        public static class SubTypesBean extends IdNameBean {

            /**
             * Null until set, so iterating it needs a null check.
             */
            private List<IdNameBean> durations;

            public List<IdNameBean> getDurations() {
                return durations;
            }

            public void setDurations(List<IdNameBean> durations) {
                this.durations = durations;
            }
        }
    }

    /**
     * A sign-up status: its name, the colour of its tag (hex without '#') and a line that
     * explains it.
     */
    public static class SignUpStatusesBean {

        /**
         * Primitive, so it reads 0 when absent, and a status with id 0 cannot be told apart from a
         * missing one.
         */
        private int id;
        private String name;
        /**
         * A colour parser that needs a leading '#' must have one prepended first, e.g. "FF6600"
         * becomes "#FF6600".
         */
        private String color;
        private String explain;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }

    /**
     * A province with its cities.
     */
    public static class ProvinceCitysBean {

        private int province_id;
        private String province_name;
        /**
         * Each city is an IdNameBean, and the list is null until set.
         */
        private List<IdNameBean> citys;

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public List<IdNameBean> getCitys() {
            return citys;
        }

        public void setCitys(List<IdNameBean> citys) {
            this.citys = citys;
        }
    }

    /**
     * A search word: the text and its id.
     */
    public static class SearchHotBean {

        /**
         * Primitive, so it reads 0 when absent; content holds the text itself.
         */
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A tab of the home bar that the server can change: its title, its images (picked and not)
     * and whether it is hidden (0 shown).
     */
    public static class TabBarInfoBean {

        private String title;
        /**
         * Both image strings are stored as given; the bean neither loads nor checks them.
         */
        private String image;
        private String selectedImage;
        /**
         * An int rather than a boolean, so a missing key also reads 0, which by the rule above
         * leaves the tab shown.
         */
        private int isHidden;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSelectedImage() {
            return selectedImage;
        }

        public void setSelectedImage(String selectedImage) {
            this.selectedImage = selectedImage;
        }

        public int getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(int isHidden) {
            this.isHidden = isHidden;
        }
    }
}
