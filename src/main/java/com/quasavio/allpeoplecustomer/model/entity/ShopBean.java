/*
 * A shop as read from the server's JSON by field name, used for lists and details. Being
 * Serializable it can go to another screen as its data through SkipUtils.
 */
package com.quasavio.allpeoplecustomer.model.entity;

import java.io.Serializable;

/**
 * A shop. case_img holds the case pictures separated by commas.
 */
public class ShopBean implements Serializable {
    private int id;
    private String name;
    private String img;
    /**
     * Read as a number, while the grade and counts below are held as text.
     */
    private float star;
    private String grade;
    private String activity;
    private String address;
    /**
     * The counts are kept as text and shown as given; parse them before doing arithmetic.
     */
    private String intention_number;
    private String deal_number;
    private String describe;
    private String case_img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public float getStar() {
        return star;
    }

    public String getGrade() {
        return grade;
    }

    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return address;
    }

    public String getIntention_number() {
        return intention_number;
    }

    public String getDeal_number() {
        return deal_number;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCase_img() {
        return case_img;
    }
}
