// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.patch.PatchInfo: the patch last received
// from the patch server. None ever arrives here, so it stays empty (md5 "", version 0).
package com.tinkerpatch.sdk.patch;

public final class PatchInfo {

    private static final PatchInfo instance = new PatchInfo();

    private String patchMd5 = "";
    private int patchVersion;

    public static PatchInfo getInstance() {
        return instance;
    }

    public String getPatchMd5() {
        return patchMd5;
    }

    public int getPatchVersion() {
        return patchVersion;
    }
}
