/*
 * User identity and profile record; the id, token, mobile, inviter, nickname, birth date, gender
 * and status fields stay null until set.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class UserBean implements IBean, Serializable {
    public String user_id;
    public String user_token;
    public String user_mobile;
    public String user_inviter;
    public String user_nickname;
    public String user_dob;
    public String user_gender;
    public String user_status;
    /**
     * The balance, deposit and coupon fields default to "0", while the avatar and cycling fields
     * default to "".
     */
    public String user_balance = "0";
    public String user_deposit = "0";
    public String user_coupon = "0";
    public String user_avatar = "";
    public String user_cycling = "";
}
