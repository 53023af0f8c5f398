/*
 * Paging counters shared by the list groups, kept as strings that default to "".
 */
package com.ralnoro.modena.data.bean;

public class BaseGroup {
    public String totalRows = "";
    public String listRows = "";
    public String firstRow = "";
    public String page = "";
    public String totalPages = "";
}
