/*
 * Holds a single action string, which is "" by default.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class UMCustomMessage implements IBean, Serializable {
    public String action = "";
}
