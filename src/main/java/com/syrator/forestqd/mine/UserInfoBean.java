/*
 * Maps the whole USER_INFO answer, envelope included: MineFragment hands the full response to
 * fastjson, which fills msgState, msgContent and the nested returnValue through these accessors.
 * The nested class holds the user, and showUser reads its name and accountBalance. Nothing here
 * checks or defaults a field, so a missing returnValue reads as null.
 */
package com.syrator.forestqd.mine;

/**
 * 用户信息（USER_INFO 的应答）。
 */
public class UserInfoBean {
    private int msgState;
    private String msgContent;
    private ReturnValueBean returnValue;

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

    public ReturnValueBean getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(ReturnValueBean returnValue) {
        this.returnValue = returnValue;
    }

    public static class ReturnValueBean {
        private String ID;
        private String account;
        private String name;
        private String accountBalance;
        /**
         * Stored as an int, unlike the text fields beside it, so it stays 0 when the answer omits
         * it.
         */
        private int isMember;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }
    }
}
