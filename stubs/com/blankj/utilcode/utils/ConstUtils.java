// Stand-in for blankj utilcode 1.x com.blankj.utilcode.utils.ConstUtils: the time unit that
// TimeUtils.getTimeSpan takes.
package com.blankj.utilcode.utils;

public class ConstUtils {

    public enum TimeUnit {
        SEC(1000);

        /** 一个单位的毫秒数 */
        final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }
    }
}
