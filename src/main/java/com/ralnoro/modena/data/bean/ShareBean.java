/*
 * Share content held as title, image, link and description strings, each "" by default.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class ShareBean implements IBean, Serializable {
    public String title = "";
    public String image = "";
    public String link = "";
    public String desc = "";
}
