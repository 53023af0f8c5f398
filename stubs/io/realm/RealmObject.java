// Stand-in for Realm Java's io.realm.RealmObject: the base class of stored models. It declares no
// fields, so Gson sees only the model's own.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * 非托管对象总是有效；托管对象在它的行仍在表中时有效
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            return row != null && row.isAttached();
        }
        return true;
    }
}
