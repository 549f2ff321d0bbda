package calbetec

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Preferences kept in a data store. */
class PreferencesStorage(@JvmField val dataStore: DataStore<Preferences>)

/** The key of one preference in a PreferencesStorage. */
typealias PreferenceKey<T> = Preferences.Key<T>
