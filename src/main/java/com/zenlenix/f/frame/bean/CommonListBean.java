package com.zenlenix.f.frame.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list answer; subclasses name the list field as the server does.
 */
public abstract class CommonListBean implements Serializable {

    public abstract List getItems();
}
