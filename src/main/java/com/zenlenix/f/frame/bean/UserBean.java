package com.zenlenix.f.frame.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login call returns it.
 */
public class UserBean implements Serializable {

    private String id;
    private String username;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
