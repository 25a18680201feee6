package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A home activity banner entry. type 1 opens link, 0 shows content.
 */
public class HomeActivity {
    private int type;
    private String link;
    private String content;
    private String title_image;

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getTitle_image() {
        return title_image;
    }
}
