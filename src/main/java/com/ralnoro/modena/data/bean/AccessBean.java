/*
 * Holds a single access token string, which is null until set.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class AccessBean implements IBean, Serializable {
    public String access_token;
}
