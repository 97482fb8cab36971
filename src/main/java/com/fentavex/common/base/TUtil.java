package com.fentavex.common.base;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the presenter or model named by the type arguments of a screen's nearest generic
 * superclass; raw subclasses get null.
 */
class TUtil {
    static <T> T getT(Object o, int i) {
        Class<?> c = o.getClass();
        // Walks up to the nearest parameterized superclass, stopping at the direct subclass of
        // BaseActivity or BaseFragment.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)
                && c.getSuperclass() != BaseActivity.class && c.getSuperclass() != BaseFragment.class) {
            c = c.getSuperclass();
        }
        try {
            // A raw superclass, a non-class type argument, an abstract type or a hidden
            // constructor each give null.
            return ((Class<T>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
