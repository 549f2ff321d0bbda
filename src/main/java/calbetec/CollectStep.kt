package calbetec

/** A test of each value a flow collects; collection goes on while it answers true. */
interface CollectStep : suspend (Any?) -> Boolean
