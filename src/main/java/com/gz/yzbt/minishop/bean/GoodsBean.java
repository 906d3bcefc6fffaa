package com.gz.yzbt.minishop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's goods; field names match the server's JSON.
 */
public class GoodsBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status "1" is on the shelf, "0" off it.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String price;
        private String status;
        private String cover_pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCover_pic() {
            return cover_pic;
        }
    }
}
