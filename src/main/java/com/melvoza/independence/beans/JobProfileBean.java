/*
 * Job profile entry stored as a Sugar ORM record, holding a title, an image and a view count. The
 * server's fields are kept apart from the record's own row id.
 */
package com.melvoza.independence.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.orm.SugarRecord;

public class JobProfileBean extends SugarRecord {
    private String title;
    private String image;
    private int view;
    /**
     * Holds the server's id as an int; the record's getId and setId work on its separate Long row
     * id.
     */
    public int id;
    /**
     * Public, with no getter or setter.
     */
    public String parameters;

    /**
     * The server's "id" goes to the public id field, not to the table's row id.
     */
    @JSONField(deserialize = false)
    @Override
    public void setId(Long id) {
        super.setId(id);
    }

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

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }
}
