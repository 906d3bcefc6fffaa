/*
 * Requests one page of the shop's user list from the "Mall" module; the page number, taken from
 * the presenter's pager counter, is the only field sent.
 */
package com.gz.yzbt.minishop.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.ui.main.contract.UserContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UserModel extends UserContract.Model {

    @Override
    public Observable<CommonBean> getData(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiService.getAction("Mall", "getUserList", jsonObject.toString());
    }
}
