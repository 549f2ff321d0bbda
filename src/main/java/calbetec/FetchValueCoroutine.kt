/*
 * Reads one preference from the first stored snapshot, giving -1L when no snapshot exists or the
 * key is absent.
 */
package calbetec

import kotlinx.coroutines.flow.firstOrNull

private suspend fun <T : Any> PreferencesStorage.fetchValue(key: PreferenceKey<T>): Any {
    val data = dataStore.data.firstOrNull()
    return data?.get(key) ?: -1L
}
