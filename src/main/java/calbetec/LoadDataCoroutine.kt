/*
 * Returns the first stored snapshot as a map, or an empty map when the flow emits nothing.
 */
package calbetec

import kotlinx.coroutines.flow.firstOrNull

private suspend fun PreferencesStorage.loadData(): Map<*, *> {
    val data = dataStore.data.firstOrNull()
    return data?.asMap() ?: emptyMap<Any, Any>()
}
