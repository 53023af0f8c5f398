// Stand-in for Realm Java's io.realm.RealmQuery: equality conditions on string fields, evaluated by
// findAll over the table's rows in order.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        long column = table.getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    /**
     * 满足全部条件的行，按表中的顺序
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The list is filled once, here, so it does not follow later writes or deletes, unlike
        // Realm's results, which update themselves on a looper thread.
        List<E> found = new ArrayList<E>();
        for (long i = 0; i < table.size(); i++) {
            Row row = table.getUncheckedRow(i);
            boolean matches = true;
            for (int c = 0; c < columns.size(); c++) {
                String cell = row.getString(columns.get(c));
                matches &= values.get(c) == null ? cell == null : values.get(c).equals(cell);
            }
            if (matches) {
                found.add(realm.get(clazz, row, false, Collections.<String>emptyList()));
            }
        }
        return new RealmResults<E>(realm, found);
    }
}
