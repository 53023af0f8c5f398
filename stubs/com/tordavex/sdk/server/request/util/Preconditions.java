// Stand-in for the TordaVex patch SDK's com.tordavex.sdk.server.request.util.Preconditions.
package com.tordavex.sdk.server.request.util;

public final class Preconditions {

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
