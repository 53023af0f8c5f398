/*
 * Event record kept with current date and count fields; event_id defaults to "0", and every other
 * field defaults to "".
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class LocalEventBean implements IBean, Serializable {
    public String event_id = "0";
    public String event_cover = "";
    public String event_url = "";
    public String quantity = "";
    public String max_count = "";
    public String current_date = "";
    public String current_count = "";
}
