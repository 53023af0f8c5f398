// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: a table does not
// match its model class.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * 路径不单独保存，只有detailMessage作为异常信息
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
