/*
 * Records a location track for the current order in AppConfig.trip as OrderBean rows in the
 * default Realm, one row per point. Rows are keyed by the trip's user_id and order_id, and the
 * point is kept in the start longitude and latitude fields. Adding and querying act only while the
 * trip's status is not "1", and the distance and first/last helpers read through queryAllLocaions.
 * The clear methods delete the trip's rows whatever its status, and distances are summed between
 * consecutive points and shown in kilometres.
 */
package com.ralnoro.modena.utils;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.utils.LogUtils;
import com.ralnoro.modena.config.AppConfig;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.ui.AppApplicationLike;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class TripLocationManager {

    public static void addLocation(final double latitude, final double longitude){
        try {
            // With no current trip or a status of "1", the point is dropped. A null order_status
            // throws, and the outer catch swallows that.
            if(AppConfig.trip!=null&&!AppConfig.trip.realmGet$order_status().equals("1")) {
                // A new unmanaged bean is made per point, so each call adds a row and leaves the
                // AppConfig trip untouched. Coordinates are stored as strings and parsed back when
                // distances are computed.
                final OrderBean trip=new OrderBean();
                trip.realmSet$user_id(AppConfig.trip.realmGet$user_id());
                trip.realmSet$order_id(AppConfig.trip.realmGet$order_id());
                trip.realmSet$order_status(AppConfig.trip.realmGet$order_status());
                trip.realmSet$order_start_longitude(String.valueOf(longitude));
                trip.realmSet$order_start_latitude(String.valueOf(latitude));
                Realm realm=Realm.getDefaultInstance();
                try {
                    // Realm writes must run inside a transaction. The finally block closes the
                    // instance even if the copy throws.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealm(trip);
                        }
                    });
                } finally {
                    realm.close();
                }
                LogUtils.d("保存成功一条坐标记录...");
            }
        }catch (Exception e){}
    }

    /**
     * Returns null when there is no active trip or on any error, and otherwise a list that may be
     * empty.
     */
    public static List<OrderBean> queryAllLocaions(){
        List<OrderBean> trips=null;
        try {
            if(AppConfig.trip!=null&&!AppConfig.trip.realmGet$order_status().equals("1")) {
                Realm mRealm = Realm.getDefaultInstance();
                try {
                    final RealmResults<OrderBean> tripList = mRealm.where(OrderBean.class)
                            .equalTo("user_id", AppConfig.trip.realmGet$user_id())
                            .equalTo("order_id", AppConfig.trip.realmGet$order_id())
                            .findAll();
                    // copyFromRealm detaches the rows, so the returned list stays usable after the
                    // Realm is closed below.
                    trips = mRealm.copyFromRealm(tripList);
                } finally {
                    mRealm.close();
                }
            }
        }catch (Exception e){}
        return trips;
    }

    /**
     * Sums the straight-line distances in metres from each point to the next. For points A, B and
     * C the total is AB + BC, and zero or one point gives 0.
     */
    public static double calLocaionsDistance(){
        double totalDistance=0;
        try {
            List<OrderBean> trips = queryAllLocaions();
            if (trips != null && trips.size() > 0) {
                for (int j = 0; j < trips.size() - 1; j++) {
                    LatLng latLngA = new LatLng(Double.parseDouble(trips.get(j).realmGet$order_start_latitude()),
                            Double.parseDouble(trips.get(j).realmGet$order_start_longitude()));
                    LatLng latLngB = new LatLng(Double.parseDouble(trips.get(j + 1).realmGet$order_start_latitude()),
                            Double.parseDouble(trips.get(j + 1).realmGet$order_start_longitude()));
                    totalDistance += AMapUtils.calculateLineDistance(latLngA, latLngB);
                }
            } else {
                totalDistance =0;
            }
        }catch (NumberFormatException e){}
        return totalDistance;
    }

    /**
     * Turns metres into a kilometre string by dividing by 1000 with 2 as the scale argument. A
     * distance of zero or less gives "0.0km".
     */
    public static String calDistanceWithFormat(double distance){
        String distanceSTr="0.0km";
        try {
            try {
                if (distance > 0) {
                    distanceSTr = ArithUtils.divide(distance, 1000, 2) + "km";
                } else {
                    distanceSTr = "0.0km";
                }
            } catch (IllegalAccessException e) {}
        }catch (Exception e){}
        return distanceSTr;
    }

    /**
     * Does the same conversion as calDistanceWithFormat, but only IllegalAccessException is
     * caught, so other exceptions from divide reach the caller.
     */
    public static String formatDistance(double distance){
        String distanceSTr="0.0km";
        try {
            if (distance > 0) {
                distanceSTr = ArithUtils.divide(distance, 1000, 2) + "km";
            } else {
                distanceSTr = "0.0km";
            }
        } catch (IllegalAccessException e) {}
        return distanceSTr;
    }

    public static void clearLocations(){
        try {
            // Unlike adding and querying, deletion ignores the order status, so points are removed
            // even when it is "1".
            if(AppConfig.trip!=null) {
                Realm mRealm = Realm.getDefaultInstance();
                try {
                    final RealmResults<OrderBean> trips = mRealm.where(OrderBean.class)
                            .equalTo("user_id", AppConfig.trip.realmGet$user_id())
                            .equalTo("order_id", AppConfig.trip.realmGet$order_id())
                            .findAll();

                    // The query runs outside the transaction, but deleteAllFromRealm must run
                    // inside one, before the finally block closes the Realm.
                    mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            trips.deleteAllFromRealm();
                        }
                    });
                } finally {
                    mRealm.close();
                }
            }
        }catch (Exception e){}
    }

    /**
     * Blanks the trip stored under SP_TRIP_KEY, then deletes its points. AppConfig.trip itself is
     * left set, and clearLocations still needs it for the keys.
     */
    public static void clearLocationsWithTrip(){
        try{
            AppApplicationLike.spUtils.putString("SP_TRIP_KEY","");
            clearLocations();
        }catch (Exception e){}
    }

    /**
     * Returns the first recorded point, or a bean with "0.000000" coordinates when there is no
     * active trip or no point yet. It returns null only if something here throws.
     */
    public static OrderBean getFirstTrip(){
        OrderBean orderBean=null;
        try {
            List<OrderBean> trips = queryAllLocaions();
            if (trips != null && trips.size() > 0) {
                orderBean = trips.get(0);
            } else {
                orderBean = new OrderBean();
                orderBean.realmSet$order_start_longitude("0.000000");
                orderBean.realmSet$order_start_latitude("0.000000");
            }
        }catch (Exception e){
            orderBean = null;
        }
        return orderBean;
    }


    /**
     * Mirrors getFirstTrip for the latest point, except that an exception also yields the
     * "0.000000" placeholder, so this method never returns null.
     */
    public static OrderBean getLastTrip(){
        OrderBean orderBean=null;
        try {
            List<OrderBean> trips = queryAllLocaions();
            if (trips != null && trips.size() > 0) {
                orderBean = trips.get(trips.size() - 1);
            } else {
                orderBean = new OrderBean();
                orderBean.realmSet$order_start_longitude("0.000000");
                orderBean.realmSet$order_start_latitude("0.000000");
            }
        }catch (Exception e){
            orderBean = new OrderBean();
            orderBean.realmSet$order_start_longitude("0.000000");
            orderBean.realmSet$order_start_latitude("0.000000");
        }
        return orderBean;
    }

}
