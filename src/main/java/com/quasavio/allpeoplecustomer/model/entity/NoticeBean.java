package com.quasavio.allpeoplecustomer.model.entity;

/**
 * A notice of the points tab.
 */
public class NoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
