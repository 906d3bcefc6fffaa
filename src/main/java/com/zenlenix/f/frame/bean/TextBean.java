/*
 * A serializable holder of three string values, each with a plain getter and setter; field names
 * are kept in snake case as they stand.
 */
package com.zenlenix.f.frame.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape, and adding
 * or renaming fields changes it.
 */
public class TextBean implements Serializable {
    private String hp_postage_msg;

    public String getHp_postage_msg() {
        return hp_postage_msg;
    }

    public void setHp_postage_msg(String hp_postage_msg) {
        this.hp_postage_msg = hp_postage_msg;
    }

    public String getFreight_refund_fee_msg() {
        return freight_refund_fee_msg;
    }

    public void setFreight_refund_fee_msg(String freight_refund_fee_msg) {
        this.freight_refund_fee_msg = freight_refund_fee_msg;
    }

    private String freight_refund_fee_msg;

    public String getWeb_base_url() {
        return web_base_url;
    }

    public void setWeb_base_url(String web_base_url) {
        this.web_base_url = web_base_url;
    }

    private String web_base_url;
}
