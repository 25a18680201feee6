/*
 * The profile read by Gson from the user/info reply, which can be kept through
 * DataSaveUtils.saveUserInfo; money and point amounts are held as text.
 */
package com.quasavio.allpeoplecustomer.model.entity;

/**
 * The user's profile as it now stands on the server.
 */
public class UserInfo {
    private String head_img;
    private String nick_name;
    private String phone;
    private String commission;
    private String integral;
    private String coupon_number;
    private String client_number;
    private int gender;
    private String account;

    /**
     * The only setter, so a stored copy's gender can be changed locally and saved again without
     * reloading the profile.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCommission() {
        return commission;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCoupon_number() {
        return coupon_number;
    }

    public String getClient_number() {
        return client_number;
    }

    public int getGender() {
        return gender;
    }

    public String getAccount() {
        return account;
    }
}
