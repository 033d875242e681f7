/*
 * Holds the fields of a resume update request as a mutable bean. Each private field has one getter
 * and one setter that read or write it directly, with no checks, defaults or conversions. Any
 * field may therefore be null, and list fields hold whatever list reference was last set.
 */
package com.melvoza.independence.mode.request.resume;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import java.util.List;

public class UpdataResume {
    private String name;
    private String phone;
    private String avatar;
    /**
     * Wrapper types let each number stay null, so an unset value is kept apart from 0.
     */
    private Integer gender_id;
    /**
     * A Long that may be null; no unit or range is enforced here.
     */
    private Long birthday;
    private Integer city_id;
    private Integer region_id;
    private Integer education_id;
    private Integer english_level_id;
    private Integer figure_id;
    private Integer height;
    private Integer weight;
    /**
     * A single string kept separately from the experiences list below; setting one never changes
     * the other.
     */
    private String experience;
    private String evaluation;
    /**
     * Stored as the exact list passed in; the setter neither copies nor filters it.
     */
    private List<ExperienceBean> experiences;
    private List<String> photos;
    private List<String> health_certificate;
    /** Carries extra.resumeEducation, where updaeducation puts the school. */
    private ResumeBean.ExtraBean extra;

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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this request.
     */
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

    public ResumeBean.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ResumeBean.ExtraBean extra) {
        this.extra = extra;
    }
}
