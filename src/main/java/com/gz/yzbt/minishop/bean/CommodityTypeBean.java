/*
 * Holds one goods category from the server, with its subcategories, for Gson parsing; values are
 * only read back through getters.
 */
package com.gz.yzbt.minishop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods category with its child categories; field names match the server's JSON.
 */
public class CommodityTypeBean implements Serializable {

    private String classId;
    private String name;
    /**
     * Stays null when the answer has no childs field, so callers check before iterating.
     */
    private List<ChildsBean> childs;

    public String getClassId() {
        return classId;
    }

    public String getName() {
        return name;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * One subcategory; img is its picture address.
     */
    public static class ChildsBean implements Serializable {

        private String classId;
        private String name;
        private String img;

        public String getClassId() {
            return classId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
