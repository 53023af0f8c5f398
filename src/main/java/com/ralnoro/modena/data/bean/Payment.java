/*
 * Payment record with eleven string fields, each empty by default, plus a readable toString.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class Payment implements IBean, Serializable {
    public String payment_id = "";
    public String user_id = "";
    public String payment_orderid = "";
    public String payment_amount = "";
    public String payment_type = "";
    public String payment_status = "";
    public String payment_method = "";
    public String payment_data = "";
    public String payment_time = "";
    public String payment_receivetime = "";
    public String payment_refundtime = "";

    /**
     * Joins every field in declaration order, each one wrapped in single quotes. For example,
     * payment_id "7" with all other fields empty gives Payment{payment_id='7', user_id='', ...,
     * payment_refundtime=''}, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "Payment{" +
                "payment_id='" + payment_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", payment_orderid='" + payment_orderid + '\'' +
                ", payment_amount='" + payment_amount + '\'' +
                ", payment_type='" + payment_type + '\'' +
                ", payment_status='" + payment_status + '\'' +
                ", payment_method='" + payment_method + '\'' +
                ", payment_data='" + payment_data + '\'' +
                ", payment_time='" + payment_time + '\'' +
                ", payment_receivetime='" + payment_receivetime + '\'' +
                ", payment_refundtime='" + payment_refundtime + '\'' +
                '}';
    }
}
