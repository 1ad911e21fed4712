/*
 * Pairs an organization teacher id with that teacher's details, an Organization and a list of tag
 * beans, and adds a selected flag. The teacher details live in the nested OrganizationTeacher
 * type, which is read-only. Every field except selected is exposed through a getter only.
 */
package com.http.httplib.entity;

import com.google.gson.annotations.SerializedName;
import com.http.httplib.entity.bean.LecturerFlagBean;
import com.http.httplib.entity.bean.Organization;
import java.io.Serializable;
import java.util.List;

public class MyFavoriteTeacherEntity implements Serializable {

    private int organization_teacher_id;
    /**
     * Gson reads and writes this field under the key organization_teacher. Without the annotation
     * it would use the Java name organizationTeacher, and the nested object would stay null.
     */
    @SerializedName("organization_teacher")
    private OrganizationTeacher organizationTeacher;
    private Organization organization;
    private List<LecturerFlagBean> organization_teacher_tags;
    /**
     * This is the only field with a setter. As a primitive boolean it starts as false until
     * something sets it.
     */
    private boolean selected;

    public int getOrganization_teacher_id() {
        return organization_teacher_id;
    }

    public OrganizationTeacher getOrganizationTeacher() {
        return organizationTeacher;
    }

    public Organization getOrganization() {
        return organization;
    }

    public List<LecturerFlagBean> getOrganization_teacher_tags() {
        return organization_teacher_tags;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Static nested type, so it can be built and serialized without an outer instance. It holds
     * the teacher's id, name, title, small photo and introduction, all read-only.
     */
    public static class OrganizationTeacher implements Serializable {

        private int id;
        private String realname;
        private String title;
        private String photo_small;
        private String introduction;

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto_small() {
            return photo_small;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
