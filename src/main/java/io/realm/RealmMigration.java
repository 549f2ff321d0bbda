// Stands in for Realm's Java API (io.realm.RealmMigration); it lives beside the app's classes because it uses calbetec's Realm types.
package io.realm;

import calbetec.BaseRealm;

/**
 * Moves data from an older schema version. The in-memory store starts empty at the current schema
 * each time the process starts, so it never has older data to hand to a migration.
 */
public interface RealmMigration {
    void migrate(BaseRealm realm, long oldVersion, long newVersion);
}
