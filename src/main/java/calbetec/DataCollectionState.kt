package calbetec

/** Whether performance and crash data are collected, and the sessions' sampling rate. */
data class DataCollectionState(
    val performanceCollectionState: CollectionState,
    val crashlyticsCollectionState: CollectionState,
    val samplingRate: Double,
)
