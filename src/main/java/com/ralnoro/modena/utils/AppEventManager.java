/*
 * Decides whether an event may be shown, using a per-event record kept as JSON in shared
 * preferences under LOCAL_EVENT_KEY plus the event id. The first call stores a record with count 1
 * and allows showing. Later calls allow showing only when at least quantity seconds have passed
 * since the last show and the count is below max_count; each allowed show increments the count and
 * updates the date.
 */
package com.ralnoro.modena.utils;

import android.text.TextUtils;

import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.data.bean.LocalEventBean;
import com.ralnoro.modena.ui.AppApplicationLike;

public class AppEventManager {
    public static boolean isCanShow(EventBean eventBean) {
        boolean isShow = true;
        try {
            String json = AppApplicationLike.spUtils.getString("LOCAL_EVENT_KEY"
                    + eventBean.event_id, "");
            // The stored record, not eventBean, supplies the limits after the first call, so
            // changes to an event's quantity or max_count are not picked up once a record exists.
            if (!TextUtils.isEmpty(json)) {
                LocalEventBean localEventBean = new Gson().fromJson(json, LocalEventBean.class);
                long span = TimeUtils.getTimeSpan(localEventBean.current_date,
                        TimeUtils.getNowTimeString(), ConstUtils.TimeUnit.SEC);
                // Example: quantity "3600", max_count "3" and count "2" one hour after the last
                // show give count "3" and true; the next call returns false however much time
                // passes.
                if (span >= Integer.parseInt(localEventBean.quantity)) {
                    int cur_count = Integer.parseInt(localEventBean.current_count);
                    if (cur_count < Integer.parseInt(localEventBean.max_count)) {
                        localEventBean.current_count = String.valueOf(cur_count + 1);
                        localEventBean.current_date = TimeUtils.getNowTimeString();
                        AppApplicationLike.spUtils.putString("LOCAL_EVENT_KEY"
                                + localEventBean.event_id, new Gson().toJson(localEventBean));
                    } else isShow = false;
                } else isShow = false;
            } else {
                if (eventBean != null) {
                    LocalEventBean localEventBean = new LocalEventBean();
                    localEventBean.event_id = eventBean.event_id;
                    localEventBean.event_cover = eventBean.event_cover;
                    localEventBean.event_url = eventBean.event_url;
                    localEventBean.quantity = eventBean.quantity;
                    localEventBean.max_count = eventBean.max_count;
                    localEventBean.current_date = TimeUtils.getNowTimeString();
                    localEventBean.current_count = String.valueOf(1);
                    AppApplicationLike.spUtils.putString("LOCAL_EVENT_KEY"
                            + eventBean.event_id, new Gson().toJson(localEventBean));
                }
            }
        } catch (JsonSyntaxException e) {
        } catch (NumberFormatException e) {
            // A record whose limits can't be read shows nothing rather than showing every time.
            isShow = false;
        }
        return isShow;
    }
}
