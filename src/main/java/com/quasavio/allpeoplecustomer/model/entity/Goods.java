package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A goods cell of the points tab.
 */
public class Goods {
    private String name;
    private String img;
    private String integral;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getIntegral() {
        return integral;
    }
}
