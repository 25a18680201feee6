package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A banner entry of the points tab.
 */
public class PointBanner {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
