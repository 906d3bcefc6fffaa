package com.gz.yzbt.minishop.net;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.common.HttpConstant;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The shop's API: a call names its class (i) and method (a) and carries its JSON parameters.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api")
    Observable<CommonBean> getAction(@Field(HttpConstant.API_I) String i, @Field(HttpConstant.API_A) String a,
                                     @Field(HttpConstant.API_PARAM) String param);

    @FormUrlEncoded
    @POST("api")
    Observable<CommonBean> feedback(@Field(HttpConstant.API_I) String i, @Field(HttpConstant.API_A) String a,
                                    @Field(HttpConstant.API_PARAM) String param);
}
