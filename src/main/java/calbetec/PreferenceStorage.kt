package calbetec

/**
 * Preferences edited through a data store; [editing] tells, per thread, whether an edit is running
 * there, so that an edit nested in another is refused.
 */
class PreferenceStorage(@JvmField val dataStore: PreferenceDataStore) {
    @JvmField
    val editing: ThreadLocal<Boolean> = ThreadLocal()
}
