package com.quasavio.allpeoplecustomer.model.entity;

/**
 * The logged-in account as the server returns it at login, with the token every later call carries,
 * and the city the user chose.
 */
public class AccountInfo {
    private String token;
    private int city_id;
    private String city_name;
    private String head_img;
    private String nick_name;
    private String phone;
    private String integral;
    private String commission;

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getToken() {
        return token;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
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

    public String getIntegral() {
        return integral;
    }

    public String getCommission() {
        return commission;
    }
}
