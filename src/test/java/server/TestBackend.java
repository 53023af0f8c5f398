package server;

import java.io.File;
import java.io.IOException;

/**
 * 测试共用的后台替身：AppConfig.BASE_URL 是 final，Retrofit 也只建一次，所以每个测试沙箱只起一台，
 * 并且 get() 要在第一次用到 AppConfig 之前调用。
 */
public final class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0, new File("stubs/server/settings.json"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("modena.base_url", server.url());
        }
        return server;
    }
}
