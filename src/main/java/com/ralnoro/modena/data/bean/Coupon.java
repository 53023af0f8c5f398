/*
 * Coupon record whose fields are all strings defaulting to "", so an unset value reads as empty
 * rather than null.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class Coupon implements IBean, Serializable {
    public String coupon_id = "";
    public String user_id = "";
    public String coupon_amount = "";
    public String coupon_type = "";
    public String coupon_summary = "";
    public String order_id = "";
    public String coupon_status = "";
    public String coupon_time = "";
    public String coupon_expires = "";
}
