package com.syrator.forestqd.find.bean;

import com.syrator.forestqd.index.bean.IndexBean;

/**
 * One article of the info feed (API.INFO): the home page's info fields and the name of its type.
 */
public class InfoListBean extends IndexBean.InfoBean {
    private String typeName;

    public String getInfoid() {
        return getInfoId();
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
