package com.gz.yzbt.minishop.net;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {

    /**
     * The system property that points the app at another API server, e.g. http://127.0.0.1:8080/.
     */
    public static final String KEY_API_URL = "shop.api.url";

    private static ApiService apiService;
    private static String baseUrl;

    /**
     * The service for the server that KEY_API_URL names, else for BaseConstant.getHost().
     */
    public static synchronized ApiService getApiServiceInstance() {
        String url = System.getProperty(KEY_API_URL);
        if (EmptyUtil.isEmpty(url)) {
            url = BaseConstant.getHost();
        }
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
