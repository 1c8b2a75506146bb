/*
 * Holds the values of one ad picture. The constructor fixes six of them, and the linked product
 * type and the name can only be set afterwards.
 */
package com.syrator.forestqd.index;

/**
 * One picture of an ad gallery: its image url, where a click leads and the ad's ID.
 */
public class AdBean {
    /**
     * The class keeps both an int id and a String ID; only the String ID has a getter.
     */
    private int id;
    private String type;
    private String imageUrl;
    private String refUrl;
    private String iscustom;
    private String ID;
    private String connectProductType;
    private String name;

    /**
     * connectProductType and name stay null until their setters run.
     */
    public AdBean(int id, String type, String imageUrl, String refUrl, String iscustom, String ID) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.refUrl = refUrl;
        this.iscustom = iscustom;
        this.ID = ID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRefUrl() {
        return refUrl;
    }

    public String getIscustom() {
        return iscustom;
    }

    public String getID() {
        return ID;
    }

    public void setConnectProductType(String connectProductType) {
        this.connectProductType = connectProductType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
