package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A shop sort: 1 default, 2 most recommended, 3 most deals.
 */
public class SortLabel {
    private int id;
    private String name;

    public SortLabel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
