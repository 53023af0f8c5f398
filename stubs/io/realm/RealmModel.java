// Stand-in for Realm Java's io.realm.RealmModel: marks a class whose objects Realm can store.
package io.realm;

public interface RealmModel {
}
