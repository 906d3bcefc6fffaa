/*
 * Builds the goods-page and shelf-status requests for the "Mall" module with the same actions and
 * field names as the category screen's model, so a change to either request shape must be made in
 * both places.
 */
package com.gz.yzbt.minishop.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.ui.main.contract.GoodsContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class GoodsModel extends GoodsContract.Model {

    @Override
    public Observable<CommonBean> getData(String id, int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cat_id", id);
            // The page is sent as given; the presenter passes its listPager counter, which a
            // refresh resets to 1.
            jsonObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiService.getAction("Mall", "getGoodsList", jsonObject.toString());
    }

    @Override
    public Observable<CommonBean> upGoods(String id, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", id);
            // type 1 takes the goods off the shelf, anything else puts them on
            jsonObject.put("type", type == 1 ? "down" : "up");
        } catch (JSONException e) {
            // As elsewhere, the error is only printed and the request is still sent.
            e.printStackTrace();
        }
        return apiService.getAction("Mall", "setGoodsStatus", jsonObject.toString());
    }
}
