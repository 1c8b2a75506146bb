/*
 * Plain holder with no logic: the accessors only read and write, so orderItem reads as null rather
 * than as an empty list until it is set. Each OrderItemBean carries just a bakproductid.
 */
package com.syrator.forestqd.mine.bean;

import java.util.List;

/**
 * 订单（评价页所需的订单号、编号和订单项）。
 */
public class MyOrderBean {
    private String orderid;
    private String code;
    private List<OrderItemBean> orderItem;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<OrderItemBean> getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(List<OrderItemBean> orderItem) {
        this.orderItem = orderItem;
    }

    public static class OrderItemBean {
        private String bakproductid;

        public String getBakproductid() {
            return bakproductid;
        }

        public void setBakproductid(String bakproductid) {
            this.bakproductid = bakproductid;
        }
    }
}
