/*
 * Pairs an integer code, zero by default, with an untyped payload object. Unlike the other beans,
 * it does not implement IBean.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class PostEvent implements Serializable {
    public int what = 0;
    public Object object = null;
}
