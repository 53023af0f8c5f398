// Stand-in for Realm Java's io.realm.RealmSchema: the classes (tables named class_<Model>) of one
// Realm, and the column info of each model class once its proxy has created and validated the
// table.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private static final String TABLE_PREFIX = "class_";

    final SharedRealm sharedRealm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean contains(String className) {
        return sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    public RealmObjectSchema create(String className) {
        // An existing table is reused here, while Realm throws IllegalArgumentException when the
        // class already exists.
        return new RealmObjectSchema(sharedRealm.getTable(TABLE_PREFIX + className));
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(sharedRealm.getTable(TABLE_PREFIX + className)) : null;
    }

    /**
     * 第一次用到一个模型类时，由它的代理建表（createRealmObjectSchema）并校验（validateTable）
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            Realm.callProxy(clazz, "createRealmObjectSchema", this);
            columnInfo = (ColumnInfo) Realm.callProxy(clazz, "validateTable", sharedRealm, false);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        getColumnInfo(clazz);
        return sharedRealm.getTable(TABLE_PREFIX + clazz.getSimpleName());
    }
}
