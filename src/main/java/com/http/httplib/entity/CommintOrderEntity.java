/*
 * Carries an order submission result: the order details, two coin prices kept as strings, and the
 * usable study points as a double.
 */
package com.http.httplib.entity;

import com.http.httplib.entity.bean.CommintOrderBean;

public class CommintOrderEntity {

    private CommintOrderBean order_info;
    private String learn_coin;//创学币价格(div)
    private String learn_ios_coin;//创学币价格(ios)
    /**
     * A double, so fractional values are kept. Callers doing arithmetic with the string coin
     * prices must parse those first.
     */
    private double point;//可使用学习积分数(number)

    public CommintOrderBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(CommintOrderBean order_info) {
        this.order_info = order_info;
    }

    public String getLearn_coin() {
        return learn_coin;
    }

    public void setLearn_coin(String learn_coin) {
        this.learn_coin = learn_coin;
    }

    public String getLearn_ios_coin() {
        return learn_ios_coin;
    }

    public void setLearn_ios_coin(String learn_ios_coin) {
        this.learn_ios_coin = learn_ios_coin;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }
}
