// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.patch.OatRepairer: allows a limited number
// of tries to re-install a patch whose oat file is missing.
package com.tinkerpatch.sdk.patch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class OatRepairer {

    private static final int MAX_REPAIR_COUNT = 3;
    private static OatRepairer instance;

    private final Map<String, Integer> repairCounts = new HashMap<String, Integer>();

    private OatRepairer() {
    }

    public static synchronized OatRepairer getInstance(Context context) {
        if (instance == null) {
            instance = new OatRepairer();
        }
        return instance;
    }

    /**
     * 补丁加载完成。这里收不到补丁，没有要修复的oat文件
     */
    public void onLoadFinished() {
    }

    /**
     * 同一个补丁（按md5）最多修复MAX_REPAIR_COUNT次，每问一次算一次
     */
    public synchronized boolean canRepair(String patchMd5) {
        Integer count = repairCounts.get(patchMd5);
        int tries = count == null ? 0 : count;
        if (tries >= MAX_REPAIR_COUNT) {
            return false;
        }
        repairCounts.put(patchMd5, tries + 1);
        return true;
    }
}
