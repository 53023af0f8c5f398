// Stand-in for the TinkerPatch SDK's com.tinkerpatch.sdk.server.request.util.Preconditions.
package com.tinkerpatch.sdk.server.request.util;

public final class Preconditions {

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
