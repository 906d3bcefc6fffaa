/*
 * Holds a page of shop users parsed by Gson, each with nickname, level name, order count, points
 * and avatar, all read back through getters.
 */
package com.gz.yzbt.minishop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's users; field names match the server's JSON.
 */
public class UserInfoBean implements Serializable {

    /**
     * Stays null when the answer lacks a list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String nickname;
        private String level_name;
        /**
         * Counts arrive as strings, so order_num and integral need parsing before any arithmetic.
         */
        private String order_num;
        private String integral;
        private String avatar_url;

        public String getNickname() {
            return nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getIntegral() {
            return integral;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }
}
