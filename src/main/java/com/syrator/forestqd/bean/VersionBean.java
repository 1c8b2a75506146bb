package com.syrator.forestqd.bean;

/**
 * The newest app version the server knows for this app type.
 */
public class VersionBean {
    private String editionCode;
    private String editionContent;

    public String getEditionCode() {
        return editionCode;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public String getEditionContent() {
        return editionContent;
    }

    public void setEditionContent(String editionContent) {
        this.editionContent = editionContent;
    }
}
