// Stand-in for Realm Java's io.realm.internal.Table: a table of string columns kept in memory. A
// table's "native pointer" is its place in a process-wide list, so the static native* methods the
// proxies call find it again.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private static final List<Table> tables = new ArrayList<Table>();

    private final String name;
    private final long nativePtr;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final List<String[]> rows = new ArrayList<String[]>();

    Table(String name) {
        this.name = name;
        synchronized (tables) {
            nativePtr = tables.size();
            tables.add(this);
        }
    }

    /**
     * 加在最后并返回列号；已有的行不加宽，所以只在表还空时调用
     */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    /**
     * 没有该列时返回-1
     */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    /**
     * 本替身不建主键（见 RealmObjectSchema.add）
     */
    public boolean hasPrimaryKey() {
        return false;
    }

    public long getPrimaryKey() {
        return -1;
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public long size() {
        return rows.size();
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rows.get((int) rowIndex));
    }

    /**
     * 删除一行，后面的行前移一位
     */
    public void remove(long rowIndex) {
        rows.remove((int) rowIndex);
    }

    long indexOf(String[] cells) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == cells) {
                return i;
            }
        }
        return -1;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    /**
     * Nullability recorded by addColumn is never checked here, so null is stored even in a column
     * added as not nullable, whereas Realm refuses null for such a column with an
     * IllegalArgumentException; the same holds for nativeSetNull, which calls this method.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        rows.get((int) rowIndex)[(int) columnIndex] = null;
    }

    /**
     * 在末尾加 rows 个空行（各列为null），返回第一个新行的行号
     */
    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        Table table = table(nativeTablePtr);
        long first = table.rows.size();
        for (long i = 0; i < rows; i++) {
            table.rows.add(new String[table.columnNames.size()]);
        }
        return first;
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        table(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        table(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    private static Table table(long nativeTablePtr) {
        synchronized (tables) {
            return tables.get((int) nativeTablePtr);
        }
    }
}
