/*
 * Packs the account and password into a JSON object and requests the Login action through the
 * shared apiService. The Observable is returned as is for the presenter to subscribe to.
 */
package com.gz.yzbt.minishop.ui.login.model;

import com.gz.yzbt.minishop.ui.login.contract.LoginContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class LoginModel extends LoginContract.Model {
    @Override
    public Observable login(String account, String passWord) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username",account);
            jsonObject.put("password",passWord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both credentials travel as one serialized JSON string argument.
        return apiService.getAction("Login","login",jsonObject.toString());
    }
}
