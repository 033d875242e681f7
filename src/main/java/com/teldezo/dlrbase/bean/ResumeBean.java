/*
 * Holds the user's whole resume as parsed from the server and keeps the signed-in user's copy on
 * the device. getResume and savaResume share one preferences file and one key, both named by
 * SP_TAG, and convert with fastjson, so what is written through the getters comes back through the
 * setters. getResume never returns null, so callers may read fields at once; each call parses
 * anew, so a changed copy only lasts once passed to savaResume. The nested ExtraBean and
 * ResumeEducationBean travel inside the same JSON text.
 */
package com.teldezo.dlrbase.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * The user's resume. The signed-in user's copy is kept on the device as JSON in the preferences
 * file SP_TAG (key SP_TAG): savaResume writes it, getResume reads it back. Ids point into the
 * meta data lists; birthday and credit_refresh_at are epoch seconds.
 */
public class ResumeBean {

    /**
     * Used both as the file name and as the single key in it; changing it loses the copy saved
     * under the old name.
     */
    public static final String SP_TAG = "ResumeBean";

    /**
     * The saved resume, or an empty one when none is saved (or it cannot be read).
     */
    public static ResumeBean getResume(Context context) {
        // getString gives null when nothing was ever saved, which skips parsing.
        String json = context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE).getString(SP_TAG, null);
        ResumeBean resumeBean = null;
        if (json != null) {
            try {
                // A text that fails to parse, or one that parses to null, falls through to an
                // empty resume instead of an error.
                resumeBean = JSON.parseObject(json, ResumeBean.class);
            } catch (Exception e) {
            }
        }
        // The empty resume has every boxed field null, so callers see unset values rather than
        // zeros.
        return resumeBean != null ? resumeBean : new ResumeBean();
    }

    /**
     * Replaces the saved resume. A null resume saves nothing and gives false.
     */
    public static boolean savaResume(Context context, ResumeBean resumeBean) {
        // Checked first so that a null never clears the stored copy.
        if (resumeBean == null) {
            return false;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE);
            // clear() drops every other key of the file before the one key is written, and
            // commit() writes synchronously and reports success, which is what the method returns.
            return preferences.edit().clear().putString(SP_TAG, JSON.toJSONString(resumeBean)).commit();
        } catch (Exception e) {
            // Any failure, such as a serialisation error before commit, leaves the saved copy as
            // it was and gives false.
            return false;
        }
    }

    /**
     * The fields are boxed, so a key missing from the JSON stays null and an unset value is told
     * apart from 0.
     */
    private Integer id;
    private String name;
    private String phone;
    private String avatar;
    private Integer gender_id;
    /**
     * Null when the JSON has no birthday.
     */
    private Long birthday;
    private Integer city_id;
    private Integer region_id;
    private Integer education_id;
    private Integer english_level_id;
    private Integer figure_id;
    private Integer height;
    private Integer weight;
    private String experience;
    private String evaluation;
    /**
     * The lists stay null, not empty, when the JSON lacks them, so check for null before
     * iterating.
     */
    private List<ExperienceBean> experiences;
    private List<String> photos;
    private List<String> health_certificate;
    private String identity_card_name;
    private String identity_card_number;
    private Integer identity_card_status_id;
    private List<String> identity_cards;
    private String identity_fail_reason;
    private Integer credit;
    private Long credit_refresh_at;
    /**
     * Null when the JSON has no extra object, in which case there are neither completions nor
     * education details.
     */
    private ExtraBean extra;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender_id() {
        return gender_id;
    }

    public void setGender_id(Integer gender_id) {
        this.gender_id = gender_id;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getEducation_id() {
        return education_id;
    }

    public void setEducation_id(Integer education_id) {
        this.education_id = education_id;
    }

    public Integer getEnglish_level_id() {
        return english_level_id;
    }

    public void setEnglish_level_id(Integer english_level_id) {
        this.english_level_id = english_level_id;
    }

    public Integer getFigure_id() {
        return figure_id;
    }

    public void setFigure_id(Integer figure_id) {
        this.figure_id = figure_id;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public List<ExperienceBean> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<ExperienceBean> experiences) {
        this.experiences = experiences;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getHealth_certificate() {
        return health_certificate;
    }

    public void setHealth_certificate(List<String> health_certificate) {
        this.health_certificate = health_certificate;
    }

    public String getIdentity_card_name() {
        return identity_card_name;
    }

    public void setIdentity_card_name(String identity_card_name) {
        this.identity_card_name = identity_card_name;
    }

    public String getIdentity_card_number() {
        return identity_card_number;
    }

    public void setIdentity_card_number(String identity_card_number) {
        this.identity_card_number = identity_card_number;
    }

    public Integer getIdentity_card_status_id() {
        return identity_card_status_id;
    }

    public void setIdentity_card_status_id(Integer identity_card_status_id) {
        this.identity_card_status_id = identity_card_status_id;
    }

    public List<String> getIdentity_cards() {
        return identity_cards;
    }

    public void setIdentity_cards(List<String> identity_cards) {
        this.identity_cards = identity_cards;
    }

    public String getIdentity_fail_reason() {
        return identity_fail_reason;
    }

    public void setIdentity_fail_reason(String identity_fail_reason) {
        this.identity_fail_reason = identity_fail_reason;
    }

    public Integer getCredit() {
        return credit;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public Long getCredit_refresh_at() {
        return credit_refresh_at;
    }

    public void setCredit_refresh_at(Long credit_refresh_at) {
        this.credit_refresh_at = credit_refresh_at;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Static nested, so parsing can create it on its own, without an outer ResumeBean.
     */
    public static class ExtraBean {

        /**
         * completions : 各部分的完成度(0~1), 依次为基本信息、教育经历、兼职经验、自我评价、加分项
         */
        public ResumeEducationBean resumeEducation;
        /**
         * Read by position, so index 2 is the third section; a shorter list has no value for the
         * later sections.
         */
        private List<Float> completions;

        public List<Float> getCompletions() {
            return completions;
        }

        public void setCompletions(List<Float> completions) {
            this.completions = completions;
        }
    }

    /**
     * Where the user studies: university, department and the year they started.
     */
    public static class ResumeEducationBean {

        /**
         * Each university and department is stored as an id together with its name.
         */
        private Integer university_id;
        private String university_name;
        private Integer department_id;
        private String department_name;
        /**
         * A primitive int, unlike the other fields, so a missing year reads as 0, not null.
         */
        private int entrance_year;

        public Integer getUniversity_id() {
            return university_id;
        }

        public void setUniversity_id(Integer university_id) {
            this.university_id = university_id;
        }

        public String getUniversity_name() {
            return university_name;
        }

        public void setUniversity_name(String university_name) {
            this.university_name = university_name;
        }

        public Integer getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(Integer department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public int getEntrance_year() {
            return entrance_year;
        }

        public void setEntrance_year(int entrance_year) {
            this.entrance_year = entrance_year;
        }
    }
}
