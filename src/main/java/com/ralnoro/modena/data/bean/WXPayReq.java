/*
 * Payment request parameters held as seven strings, including a signature field, each empty by
 * default.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class WXPayReq implements IBean, Serializable {
    public String appid = "";
    public String partnerid = "";
    public String prepayid = "";
    public String packageValue = "";
    public String noncestr = "";
    public String timestamp = "";
    public String sign = "";
}
