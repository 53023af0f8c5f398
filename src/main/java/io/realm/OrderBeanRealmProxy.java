/*
 * Maps the OrderBean model onto a Realm table of 21 nullable string columns. It moves data between
 * that table, unmanaged OrderBean objects and JSON. OrderBeanColumnInfo resolves each column's
 * index once per table. The realmGet$ and realmSet$ accessors then read and write the bound row
 * through proxyState, which realm$injectObjectContext fills from the object context before the
 * constructor body finishes. Static helpers create or validate the schema, build objects from a
 * JSONObject or a JsonReader stream, copy unmanaged objects into a Realm, bulk-insert through
 * native table pointers and make detached copies. Equality and hashing depend on Realm path, table
 * name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnoro.modena.data.bean.OrderBean;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one table row through proxyState. None of the realmGet$ or realmSet$
 * methods in this class keep values in Java fields, so every read and write goes to the row and
 * reflects its current contents.
 */
public class OrderBeanRealmProxy extends OrderBean
    implements RealmObjectProxy, OrderBeanRealmProxyInterface {

    /**
     * Holds the resolved column index of each persisted field for one OrderBean table, plus a
     * name-to-index map handed to the ColumnInfo base through setIndicesMap. validateTable builds
     * one of these, and the accessors and native insert helpers address columns through it.
     */
    static final class OrderBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column positions inside one table, one per field. They are specific to that table, so
         * they must describe the table the proxy's row actually lives in, or reads and writes land
         * in the wrong column.
         */
        public long order_idIndex;
        public long user_idIndex;
        public long bicycle_numberIndex;
        public long order_start_timeIndex;
        public long order_start_longitudeIndex;
        public long order_start_latitudeIndex;
        public long order_end_timeIndex;
        public long order_end_longitudeIndex;
        public long order_end_latitudeIndex;
        public long order_trackIndex;
        public long order_distanceIndex;
        public long order_total_amountIndex;
        public long order_discount_amountIndex;
        public long order_payment_methodIndex;
        public long order_paymentIndex;
        public long order_statusIndex;
        public long order_total_timeIndex;
        public long order_total_time_customIndex;
        public long passwordIndex;
        public long order_couponIndex;
        public long local_order_start_timeIndex;

        /**
         * Resolves every field's column by name, storing each result both in its own field and in
         * indicesMap under the field name. This keeps lookups by name and by typed field in
         * agreement. The path and the class name OrderBean are passed along with each lookup.
         */
        OrderBeanColumnInfo(String path, Table table) {
            // Initial capacity 21 matches the number of columns registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            // getValidColumnIndex looks the column up by name in table; the twenty lookups after
            // it follow the same pattern, one per field in FIELD_NAMES order.
            this.order_idIndex = getValidColumnIndex(path, table, "OrderBean", "order_id");
            indicesMap.put("order_id", this.order_idIndex);

            this.user_idIndex = getValidColumnIndex(path, table, "OrderBean", "user_id");
            indicesMap.put("user_id", this.user_idIndex);

            this.bicycle_numberIndex = getValidColumnIndex(path, table, "OrderBean", "bicycle_number");
            indicesMap.put("bicycle_number", this.bicycle_numberIndex);

            this.order_start_timeIndex = getValidColumnIndex(path, table, "OrderBean", "order_start_time");
            indicesMap.put("order_start_time", this.order_start_timeIndex);

            this.order_start_longitudeIndex = getValidColumnIndex(path, table, "OrderBean", "order_start_longitude");
            indicesMap.put("order_start_longitude", this.order_start_longitudeIndex);

            this.order_start_latitudeIndex = getValidColumnIndex(path, table, "OrderBean", "order_start_latitude");
            indicesMap.put("order_start_latitude", this.order_start_latitudeIndex);

            this.order_end_timeIndex = getValidColumnIndex(path, table, "OrderBean", "order_end_time");
            indicesMap.put("order_end_time", this.order_end_timeIndex);

            this.order_end_longitudeIndex = getValidColumnIndex(path, table, "OrderBean", "order_end_longitude");
            indicesMap.put("order_end_longitude", this.order_end_longitudeIndex);

            this.order_end_latitudeIndex = getValidColumnIndex(path, table, "OrderBean", "order_end_latitude");
            indicesMap.put("order_end_latitude", this.order_end_latitudeIndex);

            this.order_trackIndex = getValidColumnIndex(path, table, "OrderBean", "order_track");
            indicesMap.put("order_track", this.order_trackIndex);

            this.order_distanceIndex = getValidColumnIndex(path, table, "OrderBean", "order_distance");
            indicesMap.put("order_distance", this.order_distanceIndex);

            this.order_total_amountIndex = getValidColumnIndex(path, table, "OrderBean", "order_total_amount");
            indicesMap.put("order_total_amount", this.order_total_amountIndex);

            this.order_discount_amountIndex = getValidColumnIndex(path, table, "OrderBean", "order_discount_amount");
            indicesMap.put("order_discount_amount", this.order_discount_amountIndex);

            this.order_payment_methodIndex = getValidColumnIndex(path, table, "OrderBean", "order_payment_method");
            indicesMap.put("order_payment_method", this.order_payment_methodIndex);

            this.order_paymentIndex = getValidColumnIndex(path, table, "OrderBean", "order_payment");
            indicesMap.put("order_payment", this.order_paymentIndex);

            this.order_statusIndex = getValidColumnIndex(path, table, "OrderBean", "order_status");
            indicesMap.put("order_status", this.order_statusIndex);

            this.order_total_timeIndex = getValidColumnIndex(path, table, "OrderBean", "order_total_time");
            indicesMap.put("order_total_time", this.order_total_timeIndex);

            this.order_total_time_customIndex = getValidColumnIndex(path, table, "OrderBean", "order_total_time_custom");
            indicesMap.put("order_total_time_custom", this.order_total_time_customIndex);

            this.passwordIndex = getValidColumnIndex(path, table, "OrderBean", "password");
            indicesMap.put("password", this.passwordIndex);

            this.order_couponIndex = getValidColumnIndex(path, table, "OrderBean", "order_coupon");
            indicesMap.put("order_coupon", this.order_couponIndex);

            this.local_order_start_timeIndex = getValidColumnIndex(path, table, "OrderBean", "local_order_start_time");
            indicesMap.put("local_order_start_time", this.local_order_start_timeIndex);

            // Registered once, after all 21 entries are in place, so the map handed to the base
            // class is complete.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index field and the indices map with those of other, turning this
         * instance into a copy of it in place. Code holding a reference to this object then sees
         * the other layout without swapping references.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // other must be an OrderBeanColumnInfo; any other ColumnInfo subtype fails this cast
            // with ClassCastException before any field changes.
            final OrderBeanColumnInfo otherInfo = (OrderBeanColumnInfo) other;
            // Each index is copied one by one, so a field added to the model must also be added
            // here, in the constructor, in FIELD_NAMES and in createRealmObjectSchema.
            this.order_idIndex = otherInfo.order_idIndex;
            this.user_idIndex = otherInfo.user_idIndex;
            this.bicycle_numberIndex = otherInfo.bicycle_numberIndex;
            this.order_start_timeIndex = otherInfo.order_start_timeIndex;
            this.order_start_longitudeIndex = otherInfo.order_start_longitudeIndex;
            this.order_start_latitudeIndex = otherInfo.order_start_latitudeIndex;
            this.order_end_timeIndex = otherInfo.order_end_timeIndex;
            this.order_end_longitudeIndex = otherInfo.order_end_longitudeIndex;
            this.order_end_latitudeIndex = otherInfo.order_end_latitudeIndex;
            this.order_trackIndex = otherInfo.order_trackIndex;
            this.order_distanceIndex = otherInfo.order_distanceIndex;
            this.order_total_amountIndex = otherInfo.order_total_amountIndex;
            this.order_discount_amountIndex = otherInfo.order_discount_amountIndex;
            this.order_payment_methodIndex = otherInfo.order_payment_methodIndex;
            this.order_paymentIndex = otherInfo.order_paymentIndex;
            this.order_statusIndex = otherInfo.order_statusIndex;
            this.order_total_timeIndex = otherInfo.order_total_timeIndex;
            this.order_total_time_customIndex = otherInfo.order_total_time_customIndex;
            this.passwordIndex = otherInfo.passwordIndex;
            this.order_couponIndex = otherInfo.order_couponIndex;
            this.local_order_start_timeIndex = otherInfo.local_order_start_timeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the clone produced by the ColumnInfo base class to this type, so callers get the
         * typed index fields without casting themselves.
         */
        @Override
        public final OrderBeanColumnInfo clone() {
            return (OrderBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the table this proxy's row lives in. They are set in
     * realm$injectObjectContext from the object context and used by every accessor.
     */
    private OrderBeanColumnInfo columnInfo;
    /**
     * Binds this object to its Realm and row, and carries the construction flag and default-value
     * settings that the setters consult. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<OrderBean> proxyState;
    /**
     * Persisted field names in column order, the same order used by OrderBeanColumnInfo,
     * createRealmObjectSchema, validateTable and toString. getFieldNames exposes the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class is loaded; the order of the adds is the order callers of
        // getFieldNames see.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("order_id");
        fieldNames.add("user_id");
        fieldNames.add("bicycle_number");
        fieldNames.add("order_start_time");
        fieldNames.add("order_start_longitude");
        fieldNames.add("order_start_latitude");
        fieldNames.add("order_end_time");
        fieldNames.add("order_end_longitude");
        fieldNames.add("order_end_latitude");
        fieldNames.add("order_track");
        fieldNames.add("order_distance");
        fieldNames.add("order_total_amount");
        fieldNames.add("order_discount_amount");
        fieldNames.add("order_payment_method");
        fieldNames.add("order_payment");
        fieldNames.add("order_status");
        fieldNames.add("order_total_time");
        fieldNames.add("order_total_time_custom");
        fieldNames.add("password");
        fieldNames.add("order_coupon");
        fieldNames.add("local_order_start_time");
        // Wrapped read-only so the shared static list returned by getFieldNames cannot be changed
        // by callers; add or remove on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run on this instance
     * when this body executes; otherwise it throws NullPointerException. Marking construction
     * finished switches every setter from the default-value path to normal checked writes on the
     * row.
     */
    OrderBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and creation options from BaseRealm.objectContext into a
     * new ProxyState. The context must describe an OrderBean row, since its column info is cast to
     * OrderBeanColumnInfo and a different type would throw ClassCastException.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Repeat calls return at once, so a second injection cannot rebind this proxy to another
        // row or replace its column info.
        if (this.proxyState != null) {
            return;
        }
        // The context object supplies everything about the object being created; nothing is read
        // from constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderBean>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Copied before construction finishes. While isUnderConstruction is true, the setters use
        // this flag to decide whether values assigned during construction reach the row or are
        // ignored.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored with the rest of the state; none of the accessors in
        // this class consult them.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads order_id straight from the bound row on each call, with no caching. A null cell comes
     * back as null, which toString prints as null and the copy helpers pass on unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_id() {
        // Runs first so that a read through a closed Realm, or from a thread other than its own,
        // fails before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_idIndex);
    }

    /**
     * Writes order_id along one of two paths. During construction it writes through the Table with
     * the default flag set, or not at all when default values are not accepted. Afterwards it
     * checks the Realm and writes through the Row. Null is stored as a null cell, which the column
     * accepts because validateTable requires every column to be nullable.
     */
    public void realmSet$order_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values set while the object is still being built are
            // discarded, leaving the row as it was created.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is used only for its table and index. The write goes through the Table so
            // that the trailing true can mark it as a default value, a flag the Row setters below
            // do not take.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm must be valid before the write. The Row setters take only
        // the column index and the value, so the row is implied.
        this.proxyState.getRealm$realm().checkIfValid();
        // A null argument becomes setNull rather than setString, so a later read returns null, not
        // an empty string.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_idIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_idIndex, value);
        }
    }

    /**
     * Returns the user_id cell of the bound row as stored. There is no trimming or parsing, only
     * the same checked, uncached read as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * Same two-path write as realmSet$order_id, aimed at user_idIndex. Example:
     * realmSet$user_id(null) on a finished object calls checkIfValid and then setNull, so
     * realmGet$user_id afterwards returns null.
     */
    public void realmSet$user_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.user_idIndex, value);
        }
    }

    /**
     * bicycle_number is kept as text, so a value like "007" keeps its leading zeros; no numeric
     * conversion happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$bicycle_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.bicycle_numberIndex);
    }

    /**
     * During construction with defaults accepted, a non-null bicycle_number goes to
     * Table.setString with the default flag set, and a null goes to Table.setNull with the same
     * flag.
     */
    public void realmSet$bicycle_number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bicycle_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bicycle_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.bicycle_numberIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.bicycle_numberIndex, value);
        }
    }

    /**
     * order_start_time is a plain string column; whatever format the writer used is returned
     * unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_start_time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_start_timeIndex);
    }

    /**
     * Writes order_start_time. If the Realm is closed or used off its thread, checkIfValid throws
     * before the row changes, so a failed call leaves the previous value in place.
     */
    public void realmSet$order_start_time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_start_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_start_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_start_timeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_start_timeIndex, value);
        }
    }

    /**
     * Longitude is stored and returned as a string, so callers that need a number must parse it
     * themselves. Null means a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_start_longitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_start_longitudeIndex);
    }

    /**
     * Writes order_start_longitude through the same construction-aware logic. A string such as
     * "120.15" is stored verbatim, not as a number.
     */
    public void realmSet$order_start_longitude(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_start_longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_start_longitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_start_longitudeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_start_longitudeIndex, value);
        }
    }

    /**
     * Reads order_start_latitude from its own column index, separate from the longitude column.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_start_latitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_start_latitudeIndex);
    }

    /**
     * Same write rules as the start-longitude setter, applied to order_start_latitudeIndex.
     */
    public void realmSet$order_start_latitude(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_start_latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_start_latitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_start_latitudeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_start_latitudeIndex, value);
        }
    }

    /**
     * Reads order_end_time. It shares no column with order_start_time, so setting one leaves the
     * other as it was.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_end_time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_end_timeIndex);
    }

    /**
     * Writes order_end_time. An empty string is stored as an empty string, distinct from the null
     * cell written for a null argument.
     */
    public void realmSet$order_end_time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_end_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_end_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_end_timeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_end_timeIndex, value);
        }
    }

    /**
     * Reads order_end_longitude from its own column; a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_end_longitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_end_longitudeIndex);
    }

    /**
     * Writes order_end_longitude. Even in the construction path, the column index comes from
     * columnInfo, which realm$injectObjectContext has already set by then.
     */
    public void realmSet$order_end_longitude(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_end_longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_end_longitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_end_longitudeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_end_longitudeIndex, value);
        }
    }

    /**
     * Reads order_end_latitude. Like every getter here it calls checkIfValid on each read, so
     * keeping the object after its Realm closes makes reads throw.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_end_latitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_end_latitudeIndex);
    }

    /**
     * Writes order_end_latitude along the same two paths. Once construction is finished,
     * acceptDefaultValue no longer affects the write.
     */
    public void realmSet$order_end_latitude(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_end_latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_end_latitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_end_latitudeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_end_latitudeIndex, value);
        }
    }

    /**
     * order_track is one string cell however long its content, and it is read back whole on each
     * call.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_track() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_trackIndex);
    }

    /**
     * Writes order_track. Each call replaces the whole string; nothing is appended.
     */
    public void realmSet$order_track(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_trackIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_trackIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_trackIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_trackIndex, value);
        }
    }

    /**
     * order_distance is stored as text, so any comparison or sum needs parsing by the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_distanceIndex);
    }

    /**
     * Writes order_distance; a value such as "3.5" is stored exactly as given.
     */
    public void realmSet$order_distance(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_distanceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_distanceIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_distanceIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_distanceIndex, value);
        }
    }

    /**
     * Reads order_total_amount as text, exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_total_amount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_total_amountIndex);
    }

    /**
     * Writes order_total_amount. No range or format check is made, so any string or null is
     * accepted.
     */
    public void realmSet$order_total_amount(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_total_amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_total_amountIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_total_amountIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_total_amountIndex, value);
        }
    }

    /**
     * Reads order_discount_amount from its own column; nothing in this class combines it with
     * order_total_amount.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_discount_amount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_discount_amountIndex);
    }

    /**
     * Writes order_discount_amount. The value is independent of order_total_amount, and no total
     * is recomputed here.
     */
    public void realmSet$order_discount_amount(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_discount_amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_discount_amountIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_discount_amountIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_discount_amountIndex, value);
        }
    }

    /**
     * Reads order_payment_method as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_payment_method() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_payment_methodIndex);
    }

    /**
     * Writes order_payment_method. Values are free-form strings; nothing here limits them to a
     * fixed set.
     */
    public void realmSet$order_payment_method(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_payment_methodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_payment_methodIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_payment_methodIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_payment_methodIndex, value);
        }
    }

    /**
     * Reads order_payment, a column separate from order_payment_method.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_payment() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_paymentIndex);
    }

    /**
     * Writes order_payment with the same null handling as the other setters: null clears the cell
     * to null rather than storing an empty string.
     */
    public void realmSet$order_payment(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_paymentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_paymentIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_paymentIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_paymentIndex, value);
        }
    }

    /**
     * Reads order_status as text; this class gives its values no meaning.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_status() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_statusIndex);
    }

    /**
     * Writes order_status. No transition between states is checked; the new string simply replaces
     * the old one.
     */
    public void realmSet$order_status(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_statusIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_statusIndex, value);
        }
    }

    /**
     * Reads order_total_time as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_total_time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_total_timeIndex);
    }

    /**
     * Writes order_total_time. It is not derived from the start and end times here; callers set it
     * directly.
     */
    public void realmSet$order_total_time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_total_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_total_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_total_timeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_total_timeIndex, value);
        }
    }

    /**
     * Reads order_total_time_custom, a column independent of order_total_time.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_total_time_custom() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_total_time_customIndex);
    }

    /**
     * Writes order_total_time_custom under the same construction and null rules as the other
     * setters.
     */
    public void realmSet$order_total_time_custom(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_total_time_customIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_total_time_customIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_total_time_customIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_total_time_customIndex, value);
        }
    }

    /**
     * Reads password exactly as stored in the row; no transformation is applied on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$password() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    /**
     * Writes password. The string is stored as given, with no transformation on the way in.
     */
    public void realmSet$password(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passwordIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
        }
    }

    /**
     * Reads order_coupon as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$order_coupon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.order_couponIndex);
    }

    /**
     * Writes order_coupon; a null argument stores a null cell.
     */
    public void realmSet$order_coupon(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.order_couponIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.order_couponIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.order_couponIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.order_couponIndex, value);
        }
    }

    /**
     * Reads local_order_start_time, kept in its own column apart from order_start_time.
     */
    @SuppressWarnings("cast")
    public String realmGet$local_order_start_time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.local_order_start_timeIndex);
    }

    /**
     * Writes local_order_start_time; nothing here keeps it in step with order_start_time.
     */
    public void realmSet$local_order_start_time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.local_order_start_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.local_order_start_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.local_order_start_timeIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.local_order_start_timeIndex, value);
        }
    }

    /**
     * Registers the OrderBean class with 21 STRING fields when the schema lacks it, and otherwise
     * returns the existing entry. A second call therefore adds nothing, and an existing definition
     * is not altered here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("OrderBean")) {
            realmObjectSchema = realmSchema.create("OrderBean");

            // The three false flags leave each field without a primary key, index or required
            // marker. Every column is therefore a nullable string, which is what validateTable
            // later demands.
            realmObjectSchema.add("order_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("user_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("bicycle_number", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_start_time", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_start_longitude", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_start_latitude", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_end_time", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_end_longitude", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_end_latitude", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_track", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_distance", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_total_amount", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_discount_amount", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_payment_method", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_payment", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_status", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_total_time", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_total_time_custom", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("password", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("order_coupon", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("local_order_start_time", RealmFieldType.STRING, false, false, false);
        } else {
            // The existing definition is returned as-is; its fields are not compared against the
            // 21 listed above.
            realmObjectSchema = realmSchema.get("OrderBean");
        }
        return realmObjectSchema;
    }

    /**
     * Checks that the stored class_OrderBean table fits this model and returns its column info.
     * Each mismatch throws RealmMigrationNeededException carrying the Realm path. Checks run in
     * this order: table exists, column count, no primary key, then presence, STRING type and
     * nullability for each field. The first failing check decides the message.
     */
    public static OrderBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, the same name that getTableName returns.
        if (!sharedRealm.hasTable("class_OrderBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OrderBean' class is missing from the schema for this Realm.");
        }
        // The table is fetched only after its existence is confirmed.
        Table table = sharedRealm.getTable("class_OrderBean");
        final long columnCount = table.getColumnCount();
        // Exactly 21 columns is the normal case. Example: 20 columns always throws. With 23
        // columns it throws unless allowExtraColumns is true, in which case the count is logged at
        // debug level and validation goes on.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extra ones included, so each field below can
        // be looked up by name wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, so the nullability checks can
        // address columns by index.
        final OrderBeanColumnInfo columnInfo = new OrderBeanColumnInfo(sharedRealm.getPath(), table);

        // Any primary key fails validation, because the model defines none. The message names the
        // column that currently holds the key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // order_id must exist, be STRING and be nullable. The same three checks repeat for each
        // field below, in FIELD_NAMES order.
        if (!columnTypes.containsKey("order_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but another type fails here, before its nullability is
        // looked at.
        if (columnTypes.get("order_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_id' in existing Realm file.");
        }
        // Every setter may write null, so a column that is not nullable fails validation here.
        if (!table.isColumnNullable(columnInfo.order_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_id' is required. Either set @Required to field 'order_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // user_id gets the same three checks. A missing user_id column throws even when extra
        // columns are allowed, since allowExtraColumns only relaxes the count.
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'user_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.user_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'user_id' is required. Either set @Required to field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // bicycle_number must be present, STRING and nullable, like the fields before it.
        if (!columnTypes.containsKey("bicycle_number")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bicycle_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bicycle_number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bicycle_number' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bicycle_numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bicycle_number' is required. Either set @Required to field 'bicycle_number' or migrate using RealmObjectSchema.setNullable().");
        }

        // order_start_time is checked like the rest; a column stored as a date type instead of
        // STRING fails the type check.
        if (!columnTypes.containsKey("order_start_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_start_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_start_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_start_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_start_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_start_time' is required. Either set @Required to field 'order_start_time' or migrate using RealmObjectSchema.setNullable().");
        }

        // order_start_longitude must be STRING; a numeric column such as DOUBLE fails here.
        if (!columnTypes.containsKey("order_start_longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_start_longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_start_longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_start_longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_start_longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_start_longitude' is required. Either set @Required to field 'order_start_longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_start_latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_start_latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_start_latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_start_latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_start_latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_start_latitude' is required. Either set @Required to field 'order_start_latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_end_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_end_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_end_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_end_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_end_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_end_time' is required. Either set @Required to field 'order_end_time' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_end_longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_end_longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_end_longitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_end_longitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_end_longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_end_longitude' is required. Either set @Required to field 'order_end_longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_end_latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_end_latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_end_latitude") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_end_latitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_end_latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_end_latitude' is required. Either set @Required to field 'order_end_latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        // order_track goes through the same presence, type and nullability checks.
        if (!columnTypes.containsKey("order_track")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_track' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_track") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_track' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_trackIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_track' is required. Either set @Required to field 'order_track' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_distance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_distance") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_distance' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_distanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_distance' is required. Either set @Required to field 'order_distance' or migrate using RealmObjectSchema.setNullable().");
        }

        // order_total_amount must also be STRING; a FLOAT or DOUBLE column fails the type check.
        if (!columnTypes.containsKey("order_total_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_total_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_total_amount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_total_amount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_total_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_total_amount' is required. Either set @Required to field 'order_total_amount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_discount_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_discount_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_discount_amount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_discount_amount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_discount_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_discount_amount' is required. Either set @Required to field 'order_discount_amount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_payment_method")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_payment_method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_payment_method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_payment_method' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_payment_methodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_payment_method' is required. Either set @Required to field 'order_payment_method' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_payment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_payment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_payment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_payment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_paymentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_payment' is required. Either set @Required to field 'order_payment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_status' is required. Either set @Required to field 'order_status' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_total_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_total_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_total_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_total_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_total_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_total_time' is required. Either set @Required to field 'order_total_time' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_total_time_custom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_total_time_custom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_total_time_custom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_total_time_custom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_total_time_customIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_total_time_custom' is required. Either set @Required to field 'order_total_time_custom' or migrate using RealmObjectSchema.setNullable().");
        }

        // password is validated the same way as the order fields.
        if (!columnTypes.containsKey("password")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'password' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("password") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'password' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.passwordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'password' is required. Either set @Required to field 'password' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("order_coupon")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'order_coupon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_coupon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'order_coupon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_couponIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'order_coupon' is required. Either set @Required to field 'order_coupon' or migrate using RealmObjectSchema.setNullable().");
        }

        // local_order_start_time is the last of the 21 checks; passing it means every expected
        // field matched by name, type and nullability.
        if (!columnTypes.containsKey("local_order_start_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'local_order_start_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("local_order_start_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'local_order_start_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.local_order_start_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'local_order_start_time' is required. Either set @Required to field 'local_order_start_time' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check above has passed.
        return columnInfo;
    }

    /**
     * Name of the backing table, class_ plus the model name; it must match the name validateTable
     * looks up.
     */
    public static String getTableName() {
        return "class_OrderBean";
    }

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed OrderBean in realm and fills it from a JSONObject. Only keys present in
     * json are touched. An absent key leaves the column as created, a JSON null stores null, and
     * anything else is stored as the text getString returns. Example:
     * {"order_id":"A1","user_id":null} sets order_id to "A1" and user_id to null, and leaves the
     * other 19 columns as created.
     */
    @SuppressWarnings("cast")
    public static OrderBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        // The object exists in the Realm before any key is read, so a JSONException thrown part
        // way through leaves a row that holds only the keys applied so far.
        OrderBean obj = realm.createObjectInternal(OrderBean.class, true, excludeFields);
        // has and isNull are both needed: has tells whether the key exists at all, and isNull
        // tells an explicit JSON null apart from a value.
        if (json.has("order_id")) {
            // An explicit JSON null is routed to the null setter instead of being passed to
            // getString.
            if (json.isNull("order_id")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_id(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_id((String) json.getString("order_id"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$user_id(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$user_id((String) json.getString("user_id"));
            }
        }
        if (json.has("bicycle_number")) {
            if (json.isNull("bicycle_number")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$bicycle_number(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$bicycle_number((String) json.getString("bicycle_number"));
            }
        }
        // order_start_time, like every field here, is copied as text; no date parsing happens.
        if (json.has("order_start_time")) {
            if (json.isNull("order_start_time")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_time(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_time((String) json.getString("order_start_time"));
            }
        }
        if (json.has("order_start_longitude")) {
            if (json.isNull("order_start_longitude")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_longitude(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_longitude((String) json.getString("order_start_longitude"));
            }
        }
        if (json.has("order_start_latitude")) {
            if (json.isNull("order_start_latitude")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_latitude(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_latitude((String) json.getString("order_start_latitude"));
            }
        }
        if (json.has("order_end_time")) {
            if (json.isNull("order_end_time")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_time(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_time((String) json.getString("order_end_time"));
            }
        }
        if (json.has("order_end_longitude")) {
            if (json.isNull("order_end_longitude")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_longitude(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_longitude((String) json.getString("order_end_longitude"));
            }
        }
        if (json.has("order_end_latitude")) {
            if (json.isNull("order_end_latitude")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_latitude(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_latitude((String) json.getString("order_end_latitude"));
            }
        }
        // order_track is taken whole as one string, however long it is.
        if (json.has("order_track")) {
            if (json.isNull("order_track")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_track(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_track((String) json.getString("order_track"));
            }
        }
        if (json.has("order_distance")) {
            if (json.isNull("order_distance")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_distance(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_distance((String) json.getString("order_distance"));
            }
        }
        // Amounts are read with getString; on Android a JSON number such as 12.5 comes back as the
        // string "12.5" and is stored that way.
        if (json.has("order_total_amount")) {
            if (json.isNull("order_total_amount")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_amount(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_amount((String) json.getString("order_total_amount"));
            }
        }
        if (json.has("order_discount_amount")) {
            if (json.isNull("order_discount_amount")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_discount_amount(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_discount_amount((String) json.getString("order_discount_amount"));
            }
        }
        if (json.has("order_payment_method")) {
            if (json.isNull("order_payment_method")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment_method(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment_method((String) json.getString("order_payment_method"));
            }
        }
        if (json.has("order_payment")) {
            if (json.isNull("order_payment")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment((String) json.getString("order_payment"));
            }
        }
        if (json.has("order_status")) {
            if (json.isNull("order_status")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_status(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_status((String) json.getString("order_status"));
            }
        }
        if (json.has("order_total_time")) {
            if (json.isNull("order_total_time")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time((String) json.getString("order_total_time"));
            }
        }
        if (json.has("order_total_time_custom")) {
            if (json.isNull("order_total_time_custom")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time_custom(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time_custom((String) json.getString("order_total_time_custom"));
            }
        }
        // password follows the same present, null or value rule as the other keys.
        if (json.has("password")) {
            if (json.isNull("password")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$password(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$password((String) json.getString("password"));
            }
        }
        if (json.has("order_coupon")) {
            if (json.isNull("order_coupon")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_coupon(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$order_coupon((String) json.getString("order_coupon"));
            }
        }
        if (json.has("local_order_start_time")) {
            if (json.isNull("local_order_start_time")) {
                ((OrderBeanRealmProxyInterface) obj).realmSet$local_order_start_time(null);
            } else {
                ((OrderBeanRealmProxyInterface) obj).realmSet$local_order_start_time((String) json.getString("local_order_start_time"));
            }
        }
        // The returned object is the managed one created above; no further copy is made.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OrderBean, then copies it into realm.
     * Keys are matched by exact name and unknown keys are skipped, so extra fields in the input
     * are tolerated. Example: {"order_id":"A1","extra":5} stores order_id "A1" and ignores extra.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrderBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain OrderBean first, so nothing reaches the Realm if reading
        // fails before copyToRealm.
        OrderBean obj = new OrderBean();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Each pass consumes exactly one name and its value, which keeps the reader in step with
        // the input.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("order_id")) {
                // peek decides before anything is consumed. nextString would fail on a NULL token,
                // so a null is consumed with skipValue and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token lets the next nextName call see the following key.
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_id(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_id((String) reader.nextString());
                }
            } else if (name.equals("user_id")) {
                // user_id uses the same null handling: the null token is consumed before null is
                // stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$user_id(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$user_id((String) reader.nextString());
                }
            } else if (name.equals("bicycle_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$bicycle_number(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$bicycle_number((String) reader.nextString());
                }
            } else if (name.equals("order_start_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_time(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_time((String) reader.nextString());
                }
            } else if (name.equals("order_start_longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_longitude(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_longitude((String) reader.nextString());
                }
            } else if (name.equals("order_start_latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_latitude(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_start_latitude((String) reader.nextString());
                }
            } else if (name.equals("order_end_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_time(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_time((String) reader.nextString());
                }
            } else if (name.equals("order_end_longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_longitude(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_longitude((String) reader.nextString());
                }
            } else if (name.equals("order_end_latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_latitude(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_end_latitude((String) reader.nextString());
                }
            } else if (name.equals("order_track")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_track(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_track((String) reader.nextString());
                }
            } else if (name.equals("order_distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_distance(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_distance((String) reader.nextString());
                }
            } else if (name.equals("order_total_amount")) {
                // nextString also accepts a numeric token and returns its text, so a total of 12.5
                // arrives as "12.5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_amount(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_amount((String) reader.nextString());
                }
            } else if (name.equals("order_discount_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_discount_amount(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_discount_amount((String) reader.nextString());
                }
            } else if (name.equals("order_payment_method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment_method(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment_method((String) reader.nextString());
                }
            } else if (name.equals("order_payment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_payment((String) reader.nextString());
                }
            } else if (name.equals("order_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_status(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_status((String) reader.nextString());
                }
            } else if (name.equals("order_total_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time((String) reader.nextString());
                }
            } else if (name.equals("order_total_time_custom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time_custom(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_total_time_custom((String) reader.nextString());
                }
            } else if (name.equals("password")) {
                // password is read with the same string-or-null rule as the other keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$password(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$password((String) reader.nextString());
                }
            } else if (name.equals("order_coupon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_coupon(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$order_coupon((String) reader.nextString());
                }
            } else if (name.equals("local_order_start_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderBeanRealmProxyInterface) obj).realmSet$local_order_start_time(null);
                } else {
                    ((OrderBeanRealmProxyInterface) obj).realmSet$local_order_start_time((String) reader.nextString());
                }
            } else {
                // An unknown key still needs its value consumed, including a nested object or
                // array, or the next nextName call would fail.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader ends up just after this object.
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not obj, so later changes to obj do not
        // reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies object into realm unless it already lives there. An object from another thread's
     * Realm is rejected, and one already in a Realm with the same path is returned unchanged. One
     * already copied in this batch is returned from cache, and anything else goes to copy.
     */
    public static OrderBean copyOrUpdate(Realm realm, OrderBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the two Realm instances; a managed object from another thread
        // makes this throw IllegalArgumentException.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A same-path match means the object already belongs to this Realm file, so it is returned
        // without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one copy operation, so a source
        // that appears twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all 21 fields into it from newObject. An object already in
     * cache returns its earlier copy instead.
     */
    public static OrderBean copy(Realm realm, OrderBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderBean) cachedRealmObject;
        } else {
            // Created with no excluded fields. Every column is then written below from newObject,
            // so the final row holds newObject's values whatever construction wrote.
            OrderBean realmObject = realm.createObjectInternal(OrderBean.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so any lookup of newObject
            // during the copy finds this new row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_id(((OrderBeanRealmProxyInterface) newObject).realmGet$order_id());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$user_id(((OrderBeanRealmProxyInterface) newObject).realmGet$user_id());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$bicycle_number(((OrderBeanRealmProxyInterface) newObject).realmGet$bicycle_number());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_start_time(((OrderBeanRealmProxyInterface) newObject).realmGet$order_start_time());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_start_longitude(((OrderBeanRealmProxyInterface) newObject).realmGet$order_start_longitude());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_start_latitude(((OrderBeanRealmProxyInterface) newObject).realmGet$order_start_latitude());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_end_time(((OrderBeanRealmProxyInterface) newObject).realmGet$order_end_time());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_end_longitude(((OrderBeanRealmProxyInterface) newObject).realmGet$order_end_longitude());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_end_latitude(((OrderBeanRealmProxyInterface) newObject).realmGet$order_end_latitude());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_track(((OrderBeanRealmProxyInterface) newObject).realmGet$order_track());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_distance(((OrderBeanRealmProxyInterface) newObject).realmGet$order_distance());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_total_amount(((OrderBeanRealmProxyInterface) newObject).realmGet$order_total_amount());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_discount_amount(((OrderBeanRealmProxyInterface) newObject).realmGet$order_discount_amount());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_payment_method(((OrderBeanRealmProxyInterface) newObject).realmGet$order_payment_method());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_payment(((OrderBeanRealmProxyInterface) newObject).realmGet$order_payment());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_status(((OrderBeanRealmProxyInterface) newObject).realmGet$order_status());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_total_time(((OrderBeanRealmProxyInterface) newObject).realmGet$order_total_time());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_total_time_custom(((OrderBeanRealmProxyInterface) newObject).realmGet$order_total_time_custom());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$password(((OrderBeanRealmProxyInterface) newObject).realmGet$password());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$order_coupon(((OrderBeanRealmProxyInterface) newObject).realmGet$order_coupon());
            ((OrderBeanRealmProxyInterface) realmObject).realmSet$local_order_start_time(((OrderBeanRealmProxyInterface) newObject).realmGet$local_order_start_time());
            // The managed object is returned; newObject itself stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Appends one row for object through the native table pointer and returns its row index. A
     * managed object from a Realm at the same path is not inserted again; its existing index is
     * returned. Null field values are skipped rather than written, so those cells keep whatever a
     * new empty row starts with.
     */
    public static long insert(Realm realm, OrderBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for all 21 writes.
        Table table = realm.getTable(OrderBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderBeanColumnInfo columnInfo = (OrderBeanColumnInfo) realm.schema.getColumnInfo(OrderBean.class);
        // Adds one empty row; the returned index is where every value below is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the writes, so the caller's cache maps object to its new row index.
        cache.put(object, rowIndex);
        String realmGet$order_id = ((OrderBeanRealmProxyInterface)object).realmGet$order_id();
        // The trailing false marks this as a normal write, not a default value.
        if (realmGet$order_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_idIndex, rowIndex, realmGet$order_id, false);
        }
        String realmGet$user_id = ((OrderBeanRealmProxyInterface)object).realmGet$user_id();
        // A null user_id is skipped, unlike insertOrUpdate, which writes the null explicitly.
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$bicycle_number = ((OrderBeanRealmProxyInterface)object).realmGet$bicycle_number();
        if (realmGet$bicycle_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, realmGet$bicycle_number, false);
        }
        String realmGet$order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_time();
        if (realmGet$order_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, realmGet$order_start_time, false);
        }
        String realmGet$order_start_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_longitude();
        if (realmGet$order_start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, realmGet$order_start_longitude, false);
        }
        String realmGet$order_start_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_latitude();
        if (realmGet$order_start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, realmGet$order_start_latitude, false);
        }
        String realmGet$order_end_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_time();
        if (realmGet$order_end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, realmGet$order_end_time, false);
        }
        String realmGet$order_end_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_longitude();
        if (realmGet$order_end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, realmGet$order_end_longitude, false);
        }
        String realmGet$order_end_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_latitude();
        if (realmGet$order_end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, realmGet$order_end_latitude, false);
        }
        String realmGet$order_track = ((OrderBeanRealmProxyInterface)object).realmGet$order_track();
        if (realmGet$order_track != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_trackIndex, rowIndex, realmGet$order_track, false);
        }
        String realmGet$order_distance = ((OrderBeanRealmProxyInterface)object).realmGet$order_distance();
        if (realmGet$order_distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, realmGet$order_distance, false);
        }
        String realmGet$order_total_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_amount();
        if (realmGet$order_total_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, realmGet$order_total_amount, false);
        }
        String realmGet$order_discount_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_discount_amount();
        if (realmGet$order_discount_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, realmGet$order_discount_amount, false);
        }
        String realmGet$order_payment_method = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment_method();
        if (realmGet$order_payment_method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, realmGet$order_payment_method, false);
        }
        String realmGet$order_payment = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment();
        if (realmGet$order_payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, realmGet$order_payment, false);
        }
        String realmGet$order_status = ((OrderBeanRealmProxyInterface)object).realmGet$order_status();
        if (realmGet$order_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_statusIndex, rowIndex, realmGet$order_status, false);
        }
        String realmGet$order_total_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time();
        if (realmGet$order_total_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, realmGet$order_total_time, false);
        }
        String realmGet$order_total_time_custom = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time_custom();
        if (realmGet$order_total_time_custom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, realmGet$order_total_time_custom, false);
        }
        String realmGet$password = ((OrderBeanRealmProxyInterface)object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        }
        String realmGet$order_coupon = ((OrderBeanRealmProxyInterface)object).realmGet$order_coupon();
        if (realmGet$order_coupon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_couponIndex, rowIndex, realmGet$order_coupon, false);
        }
        String realmGet$local_order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$local_order_start_time();
        if (realmGet$local_order_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, realmGet$local_order_start_time, false);
        }
        // Index of the newly added row, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert that walks the iterator once and adds a row for each object not yet in
     * cache. Objects seen before, including duplicates within the iterator, are skipped. Managed
     * objects from a same-path Realm are recorded with their existing index and not copied. Table
     * lookups happen once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderBeanColumnInfo columnInfo = (OrderBeanColumnInfo) realm.schema.getColumnInfo(OrderBean.class);
        OrderBean object = null;
        while (objects.hasNext()) {
            // Every element must be an OrderBean; any other RealmModel type fails this cast with
            // ClassCastException.
            object = (OrderBean) objects.next();
            // Example: an iterator yielding a, b, a adds two rows, because the second a is found
            // in cache and skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so that later duplicates of this object are
                    // skipped too.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each object is handled like the single-object insert, including
                // skipping null values.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$order_id = ((OrderBeanRealmProxyInterface)object).realmGet$order_id();
                if (realmGet$order_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_idIndex, rowIndex, realmGet$order_id, false);
                }
                String realmGet$user_id = ((OrderBeanRealmProxyInterface)object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                }
                String realmGet$bicycle_number = ((OrderBeanRealmProxyInterface)object).realmGet$bicycle_number();
                if (realmGet$bicycle_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, realmGet$bicycle_number, false);
                }
                String realmGet$order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_time();
                if (realmGet$order_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, realmGet$order_start_time, false);
                }
                String realmGet$order_start_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_longitude();
                if (realmGet$order_start_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, realmGet$order_start_longitude, false);
                }
                String realmGet$order_start_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_latitude();
                if (realmGet$order_start_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, realmGet$order_start_latitude, false);
                }
                String realmGet$order_end_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_time();
                if (realmGet$order_end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, realmGet$order_end_time, false);
                }
                String realmGet$order_end_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_longitude();
                if (realmGet$order_end_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, realmGet$order_end_longitude, false);
                }
                String realmGet$order_end_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_latitude();
                if (realmGet$order_end_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, realmGet$order_end_latitude, false);
                }
                String realmGet$order_track = ((OrderBeanRealmProxyInterface)object).realmGet$order_track();
                if (realmGet$order_track != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_trackIndex, rowIndex, realmGet$order_track, false);
                }
                String realmGet$order_distance = ((OrderBeanRealmProxyInterface)object).realmGet$order_distance();
                if (realmGet$order_distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, realmGet$order_distance, false);
                }
                String realmGet$order_total_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_amount();
                if (realmGet$order_total_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, realmGet$order_total_amount, false);
                }
                String realmGet$order_discount_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_discount_amount();
                if (realmGet$order_discount_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, realmGet$order_discount_amount, false);
                }
                String realmGet$order_payment_method = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment_method();
                if (realmGet$order_payment_method != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, realmGet$order_payment_method, false);
                }
                String realmGet$order_payment = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment();
                if (realmGet$order_payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, realmGet$order_payment, false);
                }
                String realmGet$order_status = ((OrderBeanRealmProxyInterface)object).realmGet$order_status();
                if (realmGet$order_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_statusIndex, rowIndex, realmGet$order_status, false);
                }
                String realmGet$order_total_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time();
                if (realmGet$order_total_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, realmGet$order_total_time, false);
                }
                String realmGet$order_total_time_custom = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time_custom();
                if (realmGet$order_total_time_custom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, realmGet$order_total_time_custom, false);
                }
                String realmGet$password = ((OrderBeanRealmProxyInterface)object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                }
                String realmGet$order_coupon = ((OrderBeanRealmProxyInterface)object).realmGet$order_coupon();
                if (realmGet$order_coupon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_couponIndex, rowIndex, realmGet$order_coupon, false);
                }
                String realmGet$local_order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$local_order_start_time();
                if (realmGet$local_order_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, realmGet$local_order_start_time, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped, so
     * all 21 columns of the new row are set. OrderBean has no primary key, so no existing row is
     * looked up, and each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, OrderBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderBeanColumnInfo columnInfo = (OrderBeanColumnInfo) realm.schema.getColumnInfo(OrderBean.class);
        // The new row index is cached before the writes, as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$order_id = ((OrderBeanRealmProxyInterface)object).realmGet$order_id();
        if (realmGet$order_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_idIndex, rowIndex, realmGet$order_id, false);
        } else {
            // nativeSetNull with false stores null as a normal value; insert leaves this step out.
            Table.nativeSetNull(tableNativePtr, columnInfo.order_idIndex, rowIndex, false);
        }
        String realmGet$user_id = ((OrderBeanRealmProxyInterface)object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$bicycle_number = ((OrderBeanRealmProxyInterface)object).realmGet$bicycle_number();
        if (realmGet$bicycle_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, realmGet$bicycle_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, false);
        }
        String realmGet$order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_time();
        if (realmGet$order_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, realmGet$order_start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, false);
        }
        String realmGet$order_start_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_longitude();
        if (realmGet$order_start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, realmGet$order_start_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, false);
        }
        String realmGet$order_start_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_latitude();
        if (realmGet$order_start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, realmGet$order_start_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, false);
        }
        String realmGet$order_end_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_time();
        if (realmGet$order_end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, realmGet$order_end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, false);
        }
        String realmGet$order_end_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_longitude();
        if (realmGet$order_end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, realmGet$order_end_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, false);
        }
        String realmGet$order_end_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_latitude();
        if (realmGet$order_end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, realmGet$order_end_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, false);
        }
        String realmGet$order_track = ((OrderBeanRealmProxyInterface)object).realmGet$order_track();
        if (realmGet$order_track != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_trackIndex, rowIndex, realmGet$order_track, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_trackIndex, rowIndex, false);
        }
        String realmGet$order_distance = ((OrderBeanRealmProxyInterface)object).realmGet$order_distance();
        if (realmGet$order_distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, realmGet$order_distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, false);
        }
        String realmGet$order_total_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_amount();
        if (realmGet$order_total_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, realmGet$order_total_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, false);
        }
        String realmGet$order_discount_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_discount_amount();
        if (realmGet$order_discount_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, realmGet$order_discount_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, false);
        }
        String realmGet$order_payment_method = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment_method();
        if (realmGet$order_payment_method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, realmGet$order_payment_method, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, false);
        }
        String realmGet$order_payment = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment();
        if (realmGet$order_payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, realmGet$order_payment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, false);
        }
        String realmGet$order_status = ((OrderBeanRealmProxyInterface)object).realmGet$order_status();
        if (realmGet$order_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_statusIndex, rowIndex, realmGet$order_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_statusIndex, rowIndex, false);
        }
        String realmGet$order_total_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time();
        if (realmGet$order_total_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, realmGet$order_total_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, false);
        }
        String realmGet$order_total_time_custom = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time_custom();
        if (realmGet$order_total_time_custom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, realmGet$order_total_time_custom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, false);
        }
        String realmGet$password = ((OrderBeanRealmProxyInterface)object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        String realmGet$order_coupon = ((OrderBeanRealmProxyInterface)object).realmGet$order_coupon();
        if (realmGet$order_coupon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.order_couponIndex, rowIndex, realmGet$order_coupon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.order_couponIndex, rowIndex, false);
        }
        String realmGet$local_order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$local_order_start_time();
        if (realmGet$local_order_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, realmGet$local_order_start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, false);
        }
        // Index of the row just added.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same skipping rules as the bulk insert, but writes
     * null values explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderBeanColumnInfo columnInfo = (OrderBeanColumnInfo) realm.schema.getColumnInfo(OrderBean.class);
        OrderBean object = null;
        while (objects.hasNext()) {
            object = (OrderBean) objects.next();
            // Objects already mapped in cache, whether earlier in this iterator or from an earlier
            // call with the same map, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each unmanaged object not yet seen gets its own new row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$order_id = ((OrderBeanRealmProxyInterface)object).realmGet$order_id();
                if (realmGet$order_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_idIndex, rowIndex, realmGet$order_id, false);
                } else {
                    // The explicit null keeps every one of the 21 cells set in the new row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_idIndex, rowIndex, false);
                }
                String realmGet$user_id = ((OrderBeanRealmProxyInterface)object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
                }
                String realmGet$bicycle_number = ((OrderBeanRealmProxyInterface)object).realmGet$bicycle_number();
                if (realmGet$bicycle_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, realmGet$bicycle_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bicycle_numberIndex, rowIndex, false);
                }
                String realmGet$order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_time();
                if (realmGet$order_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, realmGet$order_start_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_start_timeIndex, rowIndex, false);
                }
                String realmGet$order_start_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_longitude();
                if (realmGet$order_start_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, realmGet$order_start_longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_start_longitudeIndex, rowIndex, false);
                }
                String realmGet$order_start_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_start_latitude();
                if (realmGet$order_start_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, realmGet$order_start_latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_start_latitudeIndex, rowIndex, false);
                }
                String realmGet$order_end_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_time();
                if (realmGet$order_end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, realmGet$order_end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_end_timeIndex, rowIndex, false);
                }
                String realmGet$order_end_longitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_longitude();
                if (realmGet$order_end_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, realmGet$order_end_longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_end_longitudeIndex, rowIndex, false);
                }
                String realmGet$order_end_latitude = ((OrderBeanRealmProxyInterface)object).realmGet$order_end_latitude();
                if (realmGet$order_end_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, realmGet$order_end_latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_end_latitudeIndex, rowIndex, false);
                }
                String realmGet$order_track = ((OrderBeanRealmProxyInterface)object).realmGet$order_track();
                if (realmGet$order_track != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_trackIndex, rowIndex, realmGet$order_track, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_trackIndex, rowIndex, false);
                }
                String realmGet$order_distance = ((OrderBeanRealmProxyInterface)object).realmGet$order_distance();
                if (realmGet$order_distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, realmGet$order_distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_distanceIndex, rowIndex, false);
                }
                String realmGet$order_total_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_amount();
                if (realmGet$order_total_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, realmGet$order_total_amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_total_amountIndex, rowIndex, false);
                }
                String realmGet$order_discount_amount = ((OrderBeanRealmProxyInterface)object).realmGet$order_discount_amount();
                if (realmGet$order_discount_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, realmGet$order_discount_amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_discount_amountIndex, rowIndex, false);
                }
                String realmGet$order_payment_method = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment_method();
                if (realmGet$order_payment_method != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, realmGet$order_payment_method, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_payment_methodIndex, rowIndex, false);
                }
                String realmGet$order_payment = ((OrderBeanRealmProxyInterface)object).realmGet$order_payment();
                if (realmGet$order_payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, realmGet$order_payment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_paymentIndex, rowIndex, false);
                }
                String realmGet$order_status = ((OrderBeanRealmProxyInterface)object).realmGet$order_status();
                if (realmGet$order_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_statusIndex, rowIndex, realmGet$order_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_statusIndex, rowIndex, false);
                }
                String realmGet$order_total_time = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time();
                if (realmGet$order_total_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, realmGet$order_total_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_total_timeIndex, rowIndex, false);
                }
                String realmGet$order_total_time_custom = ((OrderBeanRealmProxyInterface)object).realmGet$order_total_time_custom();
                if (realmGet$order_total_time_custom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, realmGet$order_total_time_custom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_total_time_customIndex, rowIndex, false);
                }
                String realmGet$password = ((OrderBeanRealmProxyInterface)object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
                }
                String realmGet$order_coupon = ((OrderBeanRealmProxyInterface)object).realmGet$order_coupon();
                if (realmGet$order_coupon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.order_couponIndex, rowIndex, realmGet$order_coupon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.order_couponIndex, rowIndex, false);
                }
                String realmGet$local_order_start_time = ((OrderBeanRealmProxyInterface)object).realmGet$local_order_start_time();
                if (realmGet$local_order_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, realmGet$local_order_start_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.local_order_start_timeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OrderBean holding the values of realmObject. It honours a depth limit
     * and a cache that maps managed objects to copies already made. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. Example: currentDepth 0 with maxDepth
     * 0 gives a full copy, while currentDepth 1 with maxDepth 0 gives null.
     */
    public static OrderBean createDetachedCopy(OrderBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        OrderBean unmanagedObject;
        // cache is keyed by the managed object; CacheData holds the copy and the smallest depth at
        // which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy is reused
                // without reading fields again.
                return (OrderBean)cachedObject.object;
            } else {
                // Seen before only at a greater depth, so the same instance is kept, its minDepth
                // is lowered to currentDepth and its fields are refilled below. Example: cached at
                // depth 2 and now reached at depth 1, minDepth becomes 1.
                unmanagedObject = (OrderBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On first encounter a fresh unmanaged object is cached with currentDepth before its
            // fields are filled.
            unmanagedObject = new OrderBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_id(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_id());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$user_id(((OrderBeanRealmProxyInterface) realmObject).realmGet$user_id());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$bicycle_number(((OrderBeanRealmProxyInterface) realmObject).realmGet$bicycle_number());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_start_time(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_start_time());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_start_longitude(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_start_longitude());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_start_latitude(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_start_latitude());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_end_time(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_end_time());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_end_longitude(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_end_longitude());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_end_latitude(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_end_latitude());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_track(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_track());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_distance(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_distance());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_total_amount(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_total_amount());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_discount_amount(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_discount_amount());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_payment_method(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_payment_method());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_payment(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_payment());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_status(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_status());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_total_time(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_total_time());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_total_time_custom(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_total_time_custom());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$password(((OrderBeanRealmProxyInterface) realmObject).realmGet$password());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$order_coupon(((OrderBeanRealmProxyInterface) realmObject).realmGet$order_coupon());
        ((OrderBeanRealmProxyInterface) unmanagedObject).realmSet$local_order_start_time(((OrderBeanRealmProxyInterface) realmObject).realmGet$local_order_start_time());
        // The returned object is unmanaged, so later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Lists all 21 fields in FIELD_NAMES order as {name:value} groups, separated by commas inside
     * OrderBean = [ ]. Example with only order_id set to A1: OrderBean =
     * [{order_id:A1},{user_id:null},...,{local_order_start_time:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is not valid returns this fixed text, and none of its fields are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The builder opens with the class label and a bracket, and each field group follows in
        // turn.
        StringBuilder stringBuilder = new StringBuilder("OrderBean = [");
        stringBuilder.append("{order_id:");
        // Each getter runs twice, once for the null test and once to append; a null value prints
        // as the word null.
        stringBuilder.append(realmGet$order_id() != null ? realmGet$order_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bicycle_number:");
        stringBuilder.append(realmGet$bicycle_number() != null ? realmGet$bicycle_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_start_time:");
        stringBuilder.append(realmGet$order_start_time() != null ? realmGet$order_start_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_start_longitude:");
        stringBuilder.append(realmGet$order_start_longitude() != null ? realmGet$order_start_longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_start_latitude:");
        stringBuilder.append(realmGet$order_start_latitude() != null ? realmGet$order_start_latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_end_time:");
        stringBuilder.append(realmGet$order_end_time() != null ? realmGet$order_end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_end_longitude:");
        stringBuilder.append(realmGet$order_end_longitude() != null ? realmGet$order_end_longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_end_latitude:");
        stringBuilder.append(realmGet$order_end_latitude() != null ? realmGet$order_end_latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_track:");
        stringBuilder.append(realmGet$order_track() != null ? realmGet$order_track() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_distance:");
        stringBuilder.append(realmGet$order_distance() != null ? realmGet$order_distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_total_amount:");
        stringBuilder.append(realmGet$order_total_amount() != null ? realmGet$order_total_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_discount_amount:");
        stringBuilder.append(realmGet$order_discount_amount() != null ? realmGet$order_discount_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_payment_method:");
        stringBuilder.append(realmGet$order_payment_method() != null ? realmGet$order_payment_method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_payment:");
        stringBuilder.append(realmGet$order_payment() != null ? realmGet$order_payment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_status:");
        stringBuilder.append(realmGet$order_status() != null ? realmGet$order_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_total_time:");
        stringBuilder.append(realmGet$order_total_time() != null ? realmGet$order_total_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_total_time_custom:");
        stringBuilder.append(realmGet$order_total_time_custom() != null ? realmGet$order_total_time_custom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_coupon:");
        stringBuilder.append(realmGet$order_coupon() != null ? realmGet$order_coupon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local_order_start_time:");
        stringBuilder.append(realmGet$local_order_start_time() != null ? realmGet$local_order_start_time() : "null");
        stringBuilder.append("}");
        // Closes the list; the last group has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding through RealmObjectProxy; copyOrUpdate, insert and insertOrUpdate
     * read the Realm and row index from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on Realm path, table name and row index, matching equals. Field values
     * are not used, so changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. Example:
        // rowIndex 5 gives 5, and rowIndex 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same class, Realm path, table name
     * and row index. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged OrderBean has a different class, so it is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OrderBeanRealmProxy aOrderBean = (OrderBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderBean.proxyState.getRealm$realm().getPath();
        // Null-aware comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aOrderBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
