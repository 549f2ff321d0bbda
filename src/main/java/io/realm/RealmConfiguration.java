// Stands in for Realm's Java API (io.realm.RealmConfiguration); it lives beside the app's classes because it uses calbetec's Realm types.
package io.realm;

import android.content.Context;

import java.io.File;

import calbetec.ElementVisitor;
import calbetec.Realm;
import calbetec.RealmProxyMediator;

/**
 * Names a Realm (its path in the app's files) and the schema module that serves it; Realms with the
 * same path share one in-memory store.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    /** Canonical path of the Realm file; Realms with the same path share one store. */
    public final String path;
    public final String canonicalPath;
    public final String realmFileName;
    public final File realmDirectory;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final boolean deleteRealmIfMigrationNeeded;
    public final boolean inMemory;
    public final boolean allowWritesOnUiThread;
    public final boolean allowQueriesOnUiThread;
    public final RealmProxyMediator schemaMediator;
    public final ElementVisitor initialDataTransaction;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        String canonical;
        try {
            canonical = new File(builder.directory, builder.fileName).getCanonicalPath();
        } catch (java.io.IOException e) {
            canonical = new File(builder.directory, builder.fileName).getAbsolutePath();
        }
        this.path = canonical;
        this.canonicalPath = canonical;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.inMemory = builder.inMemory;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
        this.schemaMediator = builder.mediator != null ? builder.mediator : new DefaultRealmModuleMediator();
        this.initialDataTransaction = builder.initialData;
    }

    public String getPath() {
        return path;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public ElementVisitor getInitialDataTransaction() {
        return initialDataTransaction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).path.equals(path)
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + (int) schemaVersion;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: " + path
                + "\nschemaVersion: " + schemaVersion + "\nschemaMediator: " + schemaMediator.getClass().getName();
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean inMemory;
        private boolean allowWritesOnUiThread = true;
        private boolean allowQueriesOnUiThread = true;
        private RealmProxyMediator mediator;
        private ElementVisitor initialData;

        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        public Builder initialData(ElementVisitor transaction) {
            this.initialData = transaction;
            return this;
        }

        /** The schema module(s): a mediator given here serves the Realm; otherwise the app's default module does. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            if (baseModule instanceof RealmProxyMediator) {
                this.mediator = (RealmProxyMediator) baseModule;
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
