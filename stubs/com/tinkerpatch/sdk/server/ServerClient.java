// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.server.ServerClient: the patch server
// client. The server can't be had, so no client is ever made and getInstance() returns null.
package com.tinkerpatch.sdk.server;

public final class ServerClient {

    private ServerClient() {
    }

    public static ServerClient getInstance() {
        return null;
    }

    /**
     * 没有补丁服务器可报告；getInstance()总为null，所以不会被调到
     */
    public void reportPatchApplySuccess(int patchVersion) {
    }
}
