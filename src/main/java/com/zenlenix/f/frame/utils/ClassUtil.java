package com.zenlenix.f.frame.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * Creates an instance of the i-th type argument that o's class gives its superclass, or null
     * when the class gives none (a raw subclass) or the type cannot be created.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        if (i >= arguments.length || !(arguments[i] instanceof Class)) {
            return null;
        }
        try {
            return (T) ((Class<?>) arguments[i]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
