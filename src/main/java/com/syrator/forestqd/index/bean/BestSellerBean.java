package com.syrator.forestqd.index.bean;

/**
 * A product related to an artisan, a theme tour or an advertisement; it has the fields of the home page's products.
 */
public class BestSellerBean extends IndexBean.ProductBean {
}
