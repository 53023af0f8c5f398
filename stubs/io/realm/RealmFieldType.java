// Stand-in for Realm Java's io.realm.RealmFieldType: the column types this stand-in stores (strings
// only).
package io.realm;

public enum RealmFieldType {
    STRING
}
