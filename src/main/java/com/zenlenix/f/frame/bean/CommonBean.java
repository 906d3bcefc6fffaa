/*
 * Holds one API response: a code, a message and an untyped data payload. Accessors turn the
 * payload into a typed bean or list on demand by writing it back to JSON with Gson and parsing
 * that as the requested type. A code of "0" counts as success.
 */
package com.zenlenix.f.frame.bean;

import android.text.TextUtils;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 接口返回的json数据承载体
 */

public class CommonBean {
    /**
     * Each accessor re-parses this value, so repeated calls return new objects.
     */
    private Object data;//等待解析的json数据

    private String errCode;//返回码

    private String errMsg;//返回码信息

    public boolean isSucceed() {
        // TextUtils.equals handles null, so a missing errCode counts as failure.
        return TextUtils.equals(errCode, "0");
    }

    public String getRecode() {
        return errCode;
    }

    public void setRecode(String recode) {
        this.errCode = recode;
    }
    public String getRemsg() {
        return errMsg;
    }

    public void setRemsg(String remsg) {
        this.errMsg = remsg;
    }

    /**
     * item
     * 将data解析为E
     */
    public <E> E getResultBean(Class<E> dataBeanClass) {
        if (data == null) {
            return null;
        }
        //使用Log打印出实际数据
        LogUtil.i("getView", data.toString());
        Gson gson = new GsonBuilder().create();
        // Round-tripping through JSON converts whatever object tree data holds into an instance of
        // the requested class.
        return gson.fromJson(gson.toJson(data), dataBeanClass);
    }

    /**
     * list
     */
    @Deprecated
    public <T> T getListResultBean(TypeToken<T> type) {
        // An absent payload, or one whose string form is empty, yields null rather than an empty
        // list.
        if (data == null || EmptyUtil.isEmpty(data.toString())) {
            return null;
        }
        Type tokenType = type.getType();
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(gson.toJson(data), tokenType);
    }

    /**
     * list
     */
    public <T> List<T> getListResultBean(Class clz) {
        if (data == null || EmptyUtil.isEmpty(data.toString())) {
            return null;
        }
        //      泛型解决方法：构造List<clz>类型
        ParameterizedType listType = new ParameterizedTypeImpl(clz);
        Gson gson = new GsonBuilder().create();
        return (List<T>) gson.fromJson(gson.toJson(data), listType);
    }

    public void setRedata(Object redata) {
        this.data = redata;
    }

    public Object getRedata() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonBean{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * 解决泛型问题
     */
    @SuppressWarnings("rawtypes")
    private class ParameterizedTypeImpl implements ParameterizedType {
        Class clz;

        public ParameterizedTypeImpl(Class clz) {
            super();
            this.clz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // No owner type, because List is a top-level type and not a nested one.
            return null;
        }

    }

}
