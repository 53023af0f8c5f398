/*
 * Holds one order record as strings and is usable as Realm storage: it extends RealmObject and
 * implements a Realm proxy interface whose realmGet$/realmSet$ accessors here simply read and
 * write the matching public field. The constructor fills eighteen fields with empty strings
 * through those setters and leaves password, local_order_start_time and order_coupon null.
 * Instances are also Serializable and IBean, OrderGroupBean lists them, and AppConfig.trip holds
 * one.
 */
package com.ralnoro.modena.data.bean;

import io.realm.OrderBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Each of the twenty-one public fields has a matching realmGet$/realmSet$ pair below, which is how
 * this class implements OrderBeanRealmProxyInterface.
 */
public class OrderBean extends RealmObject  implements IBean, Serializable, OrderBeanRealmProxyInterface {
    public String order_id;
    public String user_id;
    public String bicycle_number;
    public String order_start_time;
    public String order_start_longitude;
    public String order_start_latitude;
    public String order_end_time;
    public String order_end_longitude;
    public String order_end_latitude;
    public String order_track;
    public String order_distance;
    public String order_total_amount;
    public String order_discount_amount;
    public String order_payment_method;
    public String order_payment;
    public String order_status;
    public String order_total_time;
    public String order_total_time_custom;
    /**
     * The constructor does not set password, local_order_start_time or order_coupon, so these
     * three start null while every other field starts as an empty string.
     */
    public String password;
    public String local_order_start_time;
    public String order_coupon;

    /**
     * Realm subclasses this type with a proxy, and the check below lets one constructor serve both
     * plain and managed instances.
     */
    public OrderBean() {
        // On a proxy instance the object context is injected before the setter calls, because the
        // proxy's overridden setters use that context; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than direct field writes, so a proxy's overridden
        // setters receive them; on a plain object each call just stores "" in its field. Eighteen
        // fields are set here.
        realmSet$order_id("");
        realmSet$user_id("");
        realmSet$bicycle_number("");
        realmSet$order_start_time("");
        realmSet$order_start_longitude("");
        realmSet$order_start_latitude("");
        realmSet$order_end_time("");
        realmSet$order_end_longitude("");
        realmSet$order_end_latitude("");
        realmSet$order_track("");
        realmSet$order_distance("");
        realmSet$order_total_amount("");
        realmSet$order_discount_amount("");
        realmSet$order_payment_method("");
        realmSet$order_payment("");
        realmSet$order_status("");
        realmSet$order_total_time("");
        realmSet$order_total_time_custom("");
    }

    /**
     * The getters return the Java field directly, so a field with no default, such as password on
     * a fresh object, comes back as null and not as an empty string.
     */
    @Override
    public String realmGet$bicycle_number() {
        return this.bicycle_number;
    }

    @Override
    public String realmGet$local_order_start_time() {
        return this.local_order_start_time;
    }

    @Override
    public String realmGet$order_coupon() {
        return this.order_coupon;
    }

    @Override
    public String realmGet$order_discount_amount() {
        return this.order_discount_amount;
    }

    @Override
    public String realmGet$order_distance() {
        return this.order_distance;
    }

    @Override
    public String realmGet$order_end_latitude() {
        return this.order_end_latitude;
    }

    @Override
    public String realmGet$order_end_longitude() {
        return this.order_end_longitude;
    }

    @Override
    public String realmGet$order_end_time() {
        return this.order_end_time;
    }

    /**
     * order_id starts as "" from the constructor, so an order whose id was never set reads as
     * empty rather than null.
     */
    @Override
    public String realmGet$order_id() {
        return this.order_id;
    }

    @Override
    public String realmGet$order_payment() {
        return this.order_payment;
    }

    @Override
    public String realmGet$order_payment_method() {
        return this.order_payment_method;
    }

    @Override
    public String realmGet$order_start_latitude() {
        return this.order_start_latitude;
    }

    @Override
    public String realmGet$order_start_longitude() {
        return this.order_start_longitude;
    }

    @Override
    public String realmGet$order_start_time() {
        return this.order_start_time;
    }

    @Override
    public String realmGet$order_status() {
        return this.order_status;
    }

    @Override
    public String realmGet$order_total_amount() {
        return this.order_total_amount;
    }

    @Override
    public String realmGet$order_total_time() {
        return this.order_total_time;
    }

    @Override
    public String realmGet$order_total_time_custom() {
        return this.order_total_time_custom;
    }

    @Override
    public String realmGet$order_track() {
        return this.order_track;
    }

    @Override
    public String realmGet$password() {
        return this.password;
    }

    @Override
    public String realmGet$user_id() {
        return this.user_id;
    }

    /**
     * The setters store the argument exactly as given, with no trimming or null check, so passing
     * null overwrites the empty-string default.
     */
    @Override
    public void realmSet$bicycle_number(String bicycle_number) {
        this.bicycle_number = bicycle_number;
    }

    /**
     * The constructor never calls this setter, so this field stays null until it is set here.
     */
    @Override
    public void realmSet$local_order_start_time(String local_order_start_time) {
        this.local_order_start_time = local_order_start_time;
    }

    @Override
    public void realmSet$order_coupon(String order_coupon) {
        this.order_coupon = order_coupon;
    }

    @Override
    public void realmSet$order_discount_amount(String order_discount_amount) {
        this.order_discount_amount = order_discount_amount;
    }

    @Override
    public void realmSet$order_distance(String order_distance) {
        this.order_distance = order_distance;
    }

    @Override
    public void realmSet$order_end_latitude(String order_end_latitude) {
        this.order_end_latitude = order_end_latitude;
    }

    @Override
    public void realmSet$order_end_longitude(String order_end_longitude) {
        this.order_end_longitude = order_end_longitude;
    }

    @Override
    public void realmSet$order_end_time(String order_end_time) {
        this.order_end_time = order_end_time;
    }

    @Override
    public void realmSet$order_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void realmSet$order_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    @Override
    public void realmSet$order_payment_method(String order_payment_method) {
        this.order_payment_method = order_payment_method;
    }

    @Override
    public void realmSet$order_start_latitude(String order_start_latitude) {
        this.order_start_latitude = order_start_latitude;
    }

    @Override
    public void realmSet$order_start_longitude(String order_start_longitude) {
        this.order_start_longitude = order_start_longitude;
    }

    @Override
    public void realmSet$order_start_time(String order_start_time) {
        this.order_start_time = order_start_time;
    }

    @Override
    public void realmSet$order_status(String order_status) {
        this.order_status = order_status;
    }

    @Override
    public void realmSet$order_total_amount(String order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    @Override
    public void realmSet$order_total_time(String order_total_time) {
        this.order_total_time = order_total_time;
    }

    /**
     * order_total_time_custom is stored independently of order_total_time, and neither setter
     * touches the other field.
     */
    @Override
    public void realmSet$order_total_time_custom(String order_total_time_custom) {
        this.order_total_time_custom = order_total_time_custom;
    }

    @Override
    public void realmSet$order_track(String order_track) {
        this.order_track = order_track;
    }

    /**
     * password has no default, so realmGet$password returns null until this setter runs.
     */
    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
