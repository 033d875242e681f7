/*
 * Holds a fair resume split into profile, student, worker and other sections, plus lists of
 * planned addresses, free times and experiences. Every class here implements Serializable, so the
 * whole tree can go through Java serialization together. Getters return the stored objects
 * themselves, so FairResumeUpBean.toUpBean, the adapters and this bean share the same section
 * objects and lists. Primitive fields read 0 when unset, and FairResumeUpBean.test relies on that
 * for figure_id.
 */
package com.melvoza.independence.mvp.bean;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import java.io.Serializable;
import java.util.List;

public class FairResumeBean implements Serializable {
    /**
     * Only this section's name and figure_id decide whether FairResumeUpBean.test lets the resume
     * be sent.
     */
    private ProfileBean profile;
    private StudentBean student;
    private WorkerBean worker;
    private OtherBean other;
    /**
     * These are the rows of FairResumeAddressAdapter; test needs this list non-null and non-empty.
     */
    private List<AddressesBean> addresses;
    /**
     * ZphResumeStrAdapter.Bean.getTime turns this list into rows, and it must hold at least one
     * entry to pass test.
     */
    private List<MvpTimeBean> plan_times;
    /**
     * This field is named experience here but experiences in FairResumeUpBean. Its toUpBean copies
     * each entry field by field into its own ExperiencesBean instead of sharing it.
     */
    private List<ExperienceBean> experience;

    /**
     * Returns the shared section. toUpBean puts this same object into the up bean, so later edits
     * made through either bean are seen by both.
     */
    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public WorkerBean getWorker() {
        return worker;
    }

    public void setWorker(WorkerBean worker) {
        this.worker = worker;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    /**
     * Returns the live list, so adding to it changes what the address adapter and any up bean
     * built from this one see.
     */
    public List<AddressesBean> getAddresses() {
        return addresses;
    }

    /**
     * Replaces the list reference only, so an up bean built earlier keeps pointing at the old
     * list.
     */
    public void setAddresses(List<AddressesBean> addresses) {
        this.addresses = addresses;
    }

    /**
     * Returns the live list, shared with up beans in the same way as the address list.
     */
    public List<MvpTimeBean> getPlan_times() {
        return plan_times;
    }

    public void setPlan_times(List<MvpTimeBean> plan_times) {
        this.plan_times = plan_times;
    }

    public List<ExperienceBean> getExperience() {
        return experience;
    }

    public void setExperience(List<ExperienceBean> experience) {
        this.experience = experience;
    }

    /**
     * Personal details, with ids and names in separate fields such as figure_id beside
     * figure_name. This class does not keep each pair in step.
     */
    public static class ProfileBean implements Serializable {
        /**
         * A null, empty or whitespace-only name fails test with the basic-profile prompt.
         */
        private String name;
        private String avatar;
        private int gender_id;
        /**
         * Stored as a long, with no unit fixed in this class.
         */
        private long birthday;
        private int height;
        private int weight;
        private int nation_id;
        private String native_place;
        private int province_id;
        private int city_id;
        /**
         * test counts 0 as unset, so a real choice must use a non-zero id.
         */
        private int figure_id;
        private String figure_name;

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

        public int getGender_id() {
            return gender_id;
        }

        public void setGender_id(int gender_id) {
            this.gender_id = gender_id;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getNation_id() {
            return nation_id;
        }

        public void setNation_id(int nation_id) {
            this.nation_id = nation_id;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getFigure_id() {
            return figure_id;
        }

        public void setFigure_id(int figure_id) {
            this.figure_id = figure_id;
        }

        public String getFigure_name() {
            return figure_name;
        }

        public void setFigure_name(String figure_name) {
            this.figure_name = figure_name;
        }
    }

    /**
     * School details, each stored as an id with its name. grade is a nested object rather than an
     * id pair and may be null on its own.
     */
    public static class StudentBean implements Serializable {
        private int university_id;
        private String university_name;
        private int department_id;
        private String department_name;
        private int degree_id;
        private String degree_name;
        private GradeBean grade;

        public int getUniversity_id() {
            return university_id;
        }

        public void setUniversity_id(int university_id) {
            this.university_id = university_id;
        }

        public String getUniversity_name() {
            return university_name;
        }

        public void setUniversity_name(String university_name) {
            this.university_name = university_name;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public int getDegree_id() {
            return degree_id;
        }

        public void setDegree_id(int degree_id) {
            this.degree_id = degree_id;
        }

        public String getDegree_name() {
            return degree_name;
        }

        public void setDegree_name(String degree_name) {
            this.degree_name = degree_name;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        /**
         * Serializable like its parent, so a StudentBean that holds a grade still serializes.
         */
        public static class GradeBean implements Serializable {
            private int grade_id;
            private String grade_name;

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }
        }
    }

    /**
     * Work details as id/name pairs. service and social_insurance hold ids without the _id suffix,
     * with their names in the matching _name fields.
     */
    public static class WorkerBean implements Serializable {
        private int degree_id;
        private String degree_name;
        private int service;
        private String service_name;
        private int social_insurance;
        private String social_insurance_name;

        public int getDegree_id() {
            return degree_id;
        }

        public void setDegree_id(int degree_id) {
            this.degree_id = degree_id;
        }

        public String getDegree_name() {
            return degree_name;
        }

        public void setDegree_name(String degree_name) {
            this.degree_name = degree_name;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public int getSocial_insurance() {
            return social_insurance;
        }

        public void setSocial_insurance(int social_insurance) {
            this.social_insurance = social_insurance;
        }

        public String getSocial_insurance_name() {
            return social_insurance_name;
        }

        public void setSocial_insurance_name(String social_insurance_name) {
            this.social_insurance_name = social_insurance_name;
        }
    }

    /**
     * Certificate and language details, also as id/name pairs. test checks neither this section
     * nor the student and worker ones, so any of them may be null in an up bean that passes.
     */
    public static class OtherBean implements Serializable {
        private int health_certificate;
        private String health_certificate_name;
        private int english_level;
        private String english_level_name;

        public int getHealth_certificate() {
            return health_certificate;
        }

        public void setHealth_certificate(int health_certificate) {
            this.health_certificate = health_certificate;
        }

        public String getHealth_certificate_name() {
            return health_certificate_name;
        }

        public void setHealth_certificate_name(String health_certificate_name) {
            this.health_certificate_name = health_certificate_name;
        }

        public int getEnglish_level() {
            return english_level;
        }

        public void setEnglish_level(int english_level) {
            this.english_level = english_level;
        }

        public String getEnglish_level_name() {
            return english_level_name;
        }

        public void setEnglish_level_name(String english_level_name) {
            this.english_level_name = english_level_name;
        }
    }

    /**
     * One planned address. FairResumeAddressAdapter shows only its address text, and the other
     * fields pass unchanged through toUpBean.
     */
    public static class AddressesBean implements Serializable {
        private int id;
        private int city_id;
        private int region_id;
        private String address;
        /**
         * Coordinates are doubles that stay 0.0 when not set.
         */
        private double latitude;
        private double longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
