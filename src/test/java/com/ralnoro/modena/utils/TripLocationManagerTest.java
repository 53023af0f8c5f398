/*
 * Checks that TripLocationManager stores points under the trip held in the static AppConfig.trip,
 * using Realm initialised on the Robolectric application. Each test sets AppConfig.trip itself
 * before adding points, and the queries read back only the points of whichever trip is current.
 */
package com.ralnoro.modena.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripLocationManagerTest {

    /**
     * Builds an unsaved trip for user "7" with status "0", the status under which points are
     * stored.
     */
    private static OrderBean trip(String orderId) {
        OrderBean trip = new OrderBean();
        trip.realmSet$user_id("7");
        trip.realmSet$order_id(orderId);
        trip.realmSet$order_status("0");
        return trip;
    }

    @Test
    public void pointsOfTheCurrentTripAreKeptInOrderAndCleared() {
        Realm.init(RuntimeEnvironment.getApplication());
        // A point of another trip is stored first, so it must be neither counted nor cleared with
        // trip "1".
        AppConfig.trip = trip("other");
        TripLocationManager.addLocation(30.0, 104.0);
        AppConfig.trip = trip("1");
        TripLocationManager.addLocation(30.67, 104.07);
        TripLocationManager.addLocation(30.68, 104.07);

        List<OrderBean> points = TripLocationManager.queryAllLocaions();
        assertEquals(2, points.size());
        assertEquals("30.67", points.get(0).realmGet$order_start_latitude());
        assertEquals("30.68", TripLocationManager.getLastTrip().realmGet$order_start_latitude());
        double distance = TripLocationManager.calLocaionsDistance();
        // The points are 0.01 degrees of latitude apart, about 1112 m at roughly 111.2 km per
        // degree.
        assertTrue("about 1.1 km: " + distance, distance > 1100 && distance < 1125);

        TripLocationManager.clearLocations();
        assertEquals(0, TripLocationManager.queryAllLocaions().size());
        assertEquals("0.000000", TripLocationManager.getLastTrip().realmGet$order_start_latitude());
        // Switching back shows that the other trip's point survived the clear.
        AppConfig.trip = trip("other");
        assertEquals(1, TripLocationManager.queryAllLocaions().size());
    }

    @Test
    public void anEndedTripStoresNoPoints() {
        Realm.init(RuntimeEnvironment.getApplication());
        AppConfig.trip = trip("ended");
        AppConfig.trip.realmSet$order_status("1");
        TripLocationManager.addLocation(30.0, 104.0);
        // The status is reset before querying, so the empty result shows that nothing was stored,
        // not that the query skips ended trips.
        AppConfig.trip.realmSet$order_status("0");
        assertEquals(0, TripLocationManager.queryAllLocaions().size());
    }
}
