/*
 * A client form filled in through the setters; HttpCent.recommendClient turns it into JSON, so
 * each field name is a key the server reads. It has no getters, and being Serializable it can be
 * passed as a screen's data through SkipUtils.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * A recommended client. shopId holds the ids of the shops it goes to, separated by commas.
 */
public class RecommendParams implements Serializable {
    /**
     * The names as written are the JSON keys; renaming a field changes what is sent.
     */
    private String client_name;
    private String phone;
    private String community;
    private String area;
    private String stage;
    private String style;
    private String grade;
    private String remark;
    private String shopId;

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
