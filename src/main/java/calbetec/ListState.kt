package calbetec

/** The rows a list screen shows. */
class ListState(private val rows: List<Any?>) {
    fun items(): List<Any?> = rows
}
