/*
 * Plain data for one gift: ids of the gift and of its order, a name, the receive flag, sender and
 * recipient names, a creation time and the products with their quantities. GiftAdapter reads name,
 * isreceive, fromName and toName. The accessors do no checks, so absent strings and the product
 * list read as null.
 */
package com.syrator.forestqd.mine.gift;

import java.util.List;

/**
 * 礼物（USER_GIFT 列表的一项）。isreceive：0 待领取，1 已领取。
 */
public class GiftBean {
    private String ID;
    private String orderId;
    private String orderNo;
    private String name;
    /**
     * An int, so a missing value stays 0 and the gift shows as 待领取 with 确认收货 offered.
     */
    private int isreceive;
    private String fromName;
    private String toName;
    private String createTime;
    /**
     * This nested ProductBean is a separate class from IndexBean.ProductBean and holds only ID,
     * name and num.
     */
    private List<ProductBean> product;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(int isreceive) {
        this.isreceive = isreceive;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class ProductBean {
        private String ID;
        private String name;
        /**
         * Quantity as an int, unlike the text counts and prices in the home beans.
         */
        private int num;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
