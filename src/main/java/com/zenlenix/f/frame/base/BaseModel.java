package com.zenlenix.f.frame.base;

/**
 * mvp.Model基类; S is the Retrofit service the model calls.
 */
public class BaseModel<S> {

    protected S apiService;

    public void setService(S apiService) {
        this.apiService = apiService;
    }
}
