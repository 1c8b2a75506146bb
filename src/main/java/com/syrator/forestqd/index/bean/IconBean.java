package com.syrator.forestqd.index.bean;

/**
 * One entry of the home icon grid: a local image and a name, with the menu url and code from the server.
 */
public class IconBean {
    private int imgSrc;
    private String name;
    private String url;
    private String code;

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
