package com.syrator.forestqd.mine.bean;

/**
 * A message group of the user with its count of unread messages.
 */
public class MessageBean {
    private String unread;

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
