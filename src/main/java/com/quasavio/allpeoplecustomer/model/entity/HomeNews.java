package com.quasavio.allpeoplecustomer.model.entity;

/**
 * One flipper item of the home tab: a news line and a dynamic line.
 */
public class HomeNews {
    private String news;
    private String dynamic;

    public String getNews() {
        return news;
    }

    public String getDynamic() {
        return dynamic;
    }
}
