/*
 * Stand-in for ShareSDK's entry point. Sharing is a service outside the machine, so nothing leaves
 * it: the platforms handed out here keep what they are asked to share (see Platform).
 */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
