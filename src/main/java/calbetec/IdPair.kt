package calbetec

/** A thread id (0: none yet) and the addresses it is for. */
class IdPair(val first: Any, val second: Any) {
    override fun toString() = "IdPair($first, $second)"
}
