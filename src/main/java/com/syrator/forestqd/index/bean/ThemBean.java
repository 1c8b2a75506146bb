package com.syrator.forestqd.index.bean;

/**
 * An artisan entry of the SPOT_MAN answer.
 */
public class ThemBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
