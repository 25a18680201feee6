package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A home banner entry. type 0 shows detail, 1 opens the shop shop_id, 3 opens linkUrl.
 */
public class HomeBanner {
    private String imgUrl;
    private int type;
    private String detail;
    private int shop_id;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
