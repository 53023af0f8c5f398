/*
 * Declares a getter and setter pair for each column of a stored order record, for Realm proxy
 * classes to implement. Every column is typed as String, including values that look numeric, such
 * as amounts, times, distances and coordinates. Each realmSet$ method takes the new value for the
 * column its realmGet$ partner reads.
 */
package io.realm;

/**
 * 订单数据
 */
public interface OrderBeanRealmProxyInterface {
    /**
     * Since every column is a String, callers must parse amounts, times and coordinates before
     * doing arithmetic on them.
     */
    String realmGet$user_id();
    void realmSet$user_id(String value);
    /**
     * Stored in the same record as the order columns, with the same String accessors.
     */
    String realmGet$password();
    void realmSet$password(String value);
    /**
     * 用户支付方式
     */
    String realmGet$order_payment_method();
    void realmSet$order_payment_method(String value);
    /**
     * 订单号
     */
    String realmGet$order_id();
    void realmSet$order_id(String value);
    /**
     * 本地生成的订单开始时间
     */
    String realmGet$local_order_start_time();
    void realmSet$local_order_start_time(String value);
    /**
     * 订单开始时间
     */
    String realmGet$order_start_time();
    void realmSet$order_start_time(String value);
    /**
     * 订单结束时间
     */
    String realmGet$order_end_time();
    void realmSet$order_end_time(String value);
    /**
     * 单车编号
     */
    String realmGet$bicycle_number();
    void realmSet$bicycle_number(String value);
    /**
     * 用户骑行时间总和
     */
    String realmGet$order_total_time();
    void realmSet$order_total_time(String value);
    String realmGet$order_total_time_custom();
    void realmSet$order_total_time_custom(String value);
    /**
     * 订单金额
     */
    String realmGet$order_total_amount();
    void realmSet$order_total_amount(String value);
    /**
     * 优惠金额
     */
    String realmGet$order_discount_amount();
    void realmSet$order_discount_amount(String value);
    /**
     * 用户所使用的优惠券
     */
    String realmGet$order_coupon();
    void realmSet$order_coupon(String value);
    /**
     * 支付金额
     */
    String realmGet$order_payment();
    void realmSet$order_payment(String value);
    /**
     * 订单骑行距离
     */
    String realmGet$order_distance();
    void realmSet$order_distance(String value);
    /**
     * 订单状态
     */
    String realmGet$order_status();
    void realmSet$order_status(String value);
    /**
     * 用户骑行开始的经度
     */
    String realmGet$order_start_longitude();
    void realmSet$order_start_longitude(String value);
    /**
     * 用户骑行开始的纬度
     */
    String realmGet$order_start_latitude();
    void realmSet$order_start_latitude(String value);
    /**
     * 用户骑行结束的经度
     */
    String realmGet$order_end_longitude();
    void realmSet$order_end_longitude(String value);
    /**
     * 用户骑行结束的纬度
     */
    String realmGet$order_end_latitude();
    void realmSet$order_end_latitude(String value);
    /**
     * 用户骑行的轨迹
     */
    String realmGet$order_track();
    void realmSet$order_track(String value);
}
