/*
 * Packs the feedback text and contact mobile into a JSON string and sends it through
 * apiService.feedback to the "miniApp_CommonAPI" module, not through getAction and the "Mall"
 * module used by the other models.
 */
package com.gz.yzbt.minishop.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.ui.main.contract.FeedbackContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class FeedbackModel extends FeedbackContract.Model {

    @Override
    public Observable<CommonBean> submitFeedback(String content, String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiService.feedback("miniApp_CommonAPI", "yiweiFeedback", jsonObject.toString());
    }
}
