package calbetec

/** The ids a use case on conversations takes: here a single one. */
fun toIds(id: Long): List<Long> = listOf(id)
