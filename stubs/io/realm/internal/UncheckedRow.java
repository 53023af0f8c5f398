// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a Row over one row's cells in a Table.
// It keeps the cells, not the index, so it stays on its row when rows before it are deleted.
package io.realm.internal;

public class UncheckedRow implements Row {

    private final Table table;
    private final String[] cells;

    UncheckedRow(Table table, String[] cells) {
        this.table = table;
        this.cells = cells;
    }

    @Override
    public long getIndex() {
        return table.indexOf(cells);
    }

    @Override
    public boolean isAttached() {
        return getIndex() != -1;
    }

    @Override
    public String getString(long columnIndex) {
        return cells[(int) columnIndex];
    }

    @Override
    public void setString(long columnIndex, String value) {
        cells[(int) columnIndex] = value;
    }

    @Override
    public void setNull(long columnIndex) {
        cells[(int) columnIndex] = null;
    }

    @Override
    public Table getTable() {
        return table;
    }
}
