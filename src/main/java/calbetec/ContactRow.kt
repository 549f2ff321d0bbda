package calbetec

/** A message under the name some lists use for it. */
typealias ContactRow = Message2
