package com.syrator.forestqd.find.bean;

/**
 * An info type (分类) of the info feed: its id is the type filter of API.INFO.
 */
public class InfoTypeBean {
    private String DictID;
    private String DictCName;

    public String getDictID() {
        return DictID;
    }

    public void setDictID(String dictID) {
        DictID = dictID;
    }

    public String getDictCName() {
        return DictCName;
    }

    public void setDictCName(String dictCName) {
        DictCName = dictCName;
    }
}
