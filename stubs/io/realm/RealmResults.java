// Stand-in for Realm Java's io.realm.RealmResults: the managed objects a query found.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * 从表中删掉这些行，结果随之变空。没有可删的返回false
     */
    public boolean deleteAllFromRealm() {
        // No write transaction is checked here, unlike Realm, which requires one to delete.
        realm.checkIfValid();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            row.getTable().remove(row.getIndex());
        }
        objects.clear();
        return true;
    }
}
