package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A city the user can choose.
 */
public class CityBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
