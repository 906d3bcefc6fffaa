/*
 * Requests the shop's "index" data from the "Mall" module with no parameters, as an Observable for
 * the presenter.
 */
package com.gz.yzbt.minishop.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.gz.yzbt.minishop.ui.main.contract.DataContract;

import rx.Observable;

public class DataModel extends DataContract.Model {

    @Override
    public Observable<CommonBean> getData() {
        return apiService.getAction("Mall", "index", null);
    }
}
