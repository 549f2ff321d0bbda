package calbetec

/**
 * Runs the block with the given value and discards its result.
 */
internal suspend fun (suspend (Item) -> Any?).invokeWithValue(value: Item) {
    // Any result of the block, including null, is dropped.
    invoke(value)
}
