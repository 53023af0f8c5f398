package com.ralnoro.modena;

import com.amap.api.location.AMapLocationClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's fixes come from the tests alone: under Robolectric the location SDK's own client
 * would answer with a failed fix of its own, late and at a time the network decides, and race the
 * test's fix (two unlocks, or a ride started again after it ended).
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    @Implementation
    protected void startLocation() {
    }
}
