/*
 * Builds the requests for a category screen: the category list, one page of goods in a category,
 * and a goods shelf-status change. Each goes through apiService.getAction under the "Mall" module
 * and is returned as an Observable of CommonBean for the presenter to subscribe to.
 */
package com.gz.yzbt.minishop.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.ui.main.contract.CommodityTypeContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class CommodityTypeModel extends CommodityTypeContract.Model {

    @Override
    public Observable<CommonBean> getType() {
        // The category list takes no parameters, so null is passed where the other calls pass a
        // JSON string.
        return apiService.getAction("Mall", "getCatList", null);
    }

    @Override
    public Observable<CommonBean> getData(String id, int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cat_id", id);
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
            e.printStackTrace();
        }
        return apiService.getAction("Mall", "setGoodsStatus", jsonObject.toString());
    }
}
