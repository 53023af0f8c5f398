// Stand-in for Realm Java's io.realm.internal.Row: one row of a Table, read and written by column
// index.
package io.realm.internal;

public interface Row {

    long getIndex();

    /**
     * 行被删除后为false
     */
    boolean isAttached();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();
}
