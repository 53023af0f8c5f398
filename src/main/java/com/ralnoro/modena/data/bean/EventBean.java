/*
 * Event record with timing, image, link and count fields plus a nested ShareBean. Unlike most
 * beans here, its fields have no defaults and stay null until set.
 */
package com.ralnoro.modena.data.bean;

import java.io.Serializable;

public class EventBean implements IBean, Serializable {
    public String event_id;
    public String event_title;
    public String event_summary;
    public String event_cover;
    public String event_thumbnail;
    public String event_icon;
    public String event_time;
    public String event_starttime;
    public String event_endtime;
    public String event_url;
    public ShareBean event_share;
    public String max_count;
    public String quantity;
}
