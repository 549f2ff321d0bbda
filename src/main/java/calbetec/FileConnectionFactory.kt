package calbetec

/** Opens a connection to the database file: kind 0 for a reader, 1 for the writer. */
class FileConnectionFactory(
    private val driver: SqlDriver,
    private val fileName: String,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = driver.open(fileName)
}
