/*
 * Holds one text entry with its content, a foreign and a traditional variant, a sort order, add
 * and modify times as strings, an edit flag and a status string. Besides plain accessors, it
 * offers a toString for logging and isUnconfirm, the only method that interprets a field.
 */
package com.torlavex.tv.data;

import android.text.TextUtils;

public class EasierTextEntity {

    public String id;
    public String content;
    public int sort;
    public String foreigncontent;
    public String addtime;
    public String modtime;
    public String traditional;
    public int is_can_edit;
    public String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getForeigncontent() {
        return foreigncontent;
    }

    public void setForeigncontent(String foreigncontent) {
        this.foreigncontent = foreigncontent;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getModtime() {
        return modtime;
    }

    public void setModtime(String modtime) {
        this.modtime = modtime;
    }

    public String getTraditional() {
        return traditional;
    }

    public void setTraditional(String traditional) {
        this.traditional = traditional;
    }

    public int getIs_can_edit() {
        return is_can_edit;
    }

    public void setIs_can_edit(int is_can_edit) {
        this.is_can_edit = is_can_edit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The printed label is EasiserTextEntity, not the class name, so log searches must use that
     * spelling; id is printed without quotes even though it is a string.
     */
    @Override
    public String toString() {
        return "EasiserTextEntity{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", sort=" + sort +
                ", foreigncontent='" + foreigncontent + '\'' +
                ", addtime='" + addtime + '\'' +
                ", modtime='" + modtime + '\'' +
                ", traditional='" + traditional + '\'' +
                ", is_can_edit=" + is_can_edit +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Does a case-sensitive comparison with the literal "UNCONFIRM"; a null status gives false,
     * and so does "unconfirm" or a value with spaces around it.
     */
    public boolean isUnconfirm(){
        return TextUtils.equals(status,"UNCONFIRM");
    }
}
