/*
 * Generic answer envelope with plain accessors: a state code, a message and a list of T rows.
 * MineFragment treats msgState 1 as success. T is erased at runtime, so a parser must be given the
 * element type explicitly.
 */
package com.syrator.forestqd.index.bean;

import java.util.List;

/**
 * A server answer whose returnValue is a list of T.
 */
public class ReturnValueBean<T> {
    private int msgState;
    private String msgContent;
    private List<T> returnValue;

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public List<T> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(List<T> returnValue) {
        this.returnValue = returnValue;
    }
}
