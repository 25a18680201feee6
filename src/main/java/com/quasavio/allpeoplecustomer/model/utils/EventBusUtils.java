package com.quasavio.allpeoplecustomer.model.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * An event posted on EventBus: a code telling what happened, and its data.
 */
public class EventBusUtils<T> {
    private int code;
    private T data;

    public void post(int code, T data) {
        this.code = code;
        this.data = data;
        EventBus.getDefault().post(this);
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
