package calbetec

/** Holds an atomic value (an AtomicBoolean, an AtomicInteger, ...) that is shared by reference. */
class AtomicBox(@JvmField val value: Any?)
