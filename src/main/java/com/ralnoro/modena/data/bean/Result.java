/*
 * Generic wrapper holding state, an error number and message, and a typed payload that stays null
 * until set.
 */
package com.ralnoro.modena.data.bean;

public class Result<T> {
    public String state = "";
    public String errmsg = "";
    public String errno = "";
    public T values = null;
}
