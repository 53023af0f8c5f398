// Stand-in for Realm Java's io.realm.RealmObjectSchema: adds columns to a class's table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /**
     * 本替身不建主键和索引：indexed 不起作用，primary 为 true 时抛出
     */
    RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        if (primary) {
            throw new UnsupportedOperationException("Primary keys are not supported: " + name);
        }
        table.addColumn(type, name, !required);
        return this;
    }
}
