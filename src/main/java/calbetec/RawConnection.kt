package calbetec

/** A database connection as the driver hands it out. */
interface RawConnection

/** A raw connection that gives access to the SQL connection it wraps. */
interface RawConnectionAccessor : RawConnection {
    val rawConnection: SqlConnection
}
