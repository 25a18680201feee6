/*
 * A shop category read from the server's JSON by field name, with setters so a label can also be
 * built in code, e.g. one with id 0.
 */
package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A shop category. Id 0 stands for all categories.
 */
public class CategoryLabel {
    private int id;
    private String type_name;
    private String img;

    public void setId(int id) {
        this.id = id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getImg() {
        return img;
    }
}
