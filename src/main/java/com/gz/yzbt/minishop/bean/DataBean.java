/*
 * Serializable holder of three sets of six string figures, one each for yesteroday, today and
 * week, all using the same TodayBean shape.
 */
package com.gz.yzbt.minishop.bean;

import java.io.Serializable;

public class DataBean implements Serializable {

    /**
     * All three periods share TodayBean; any one is null until set.
     */
    private TodayBean yesteroday;
    private TodayBean today;
    private TodayBean week;

    public TodayBean getYesteroday() {
        return yesteroday;
    }

    public void setYesteroday(TodayBean yesteroday) {
        this.yesteroday = yesteroday;
    }

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public TodayBean getWeek() {
        return week;
    }

    public void setWeek(TodayBean week) {
        this.week = week;
    }

    /**
     * Must stay Serializable itself, since serializing DataBean also writes these nested objects
     * and a non-serializable field type would make that throw NotSerializableException.
     */
    public static class TodayBean implements Serializable {

        /**
         * Values stay strings, so no parsing or formatting happens here; callers handle conversion
         * and empty or null values.
         */
        private String turnover;
        private String turnover_amount;
        private String avg_amount;
        private String user_num;
        private String goods_num;
        private String order_num;

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getTurnover_amount() {
            return turnover_amount;
        }

        public void setTurnover_amount(String turnover_amount) {
            this.turnover_amount = turnover_amount;
        }

        public String getAvg_amount() {
            return avg_amount;
        }

        public void setAvg_amount(String avg_amount) {
            this.avg_amount = avg_amount;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }
    }
}
