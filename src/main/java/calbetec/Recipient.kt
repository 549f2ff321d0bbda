package calbetec

/**
 * One address a conversation is with, and the phone's contact for it when there is one.
 */
open class Recipient(
    id: Long = 0,
    address: String = "",
    contact: Contact? = null,
    lastUpdate: Long = 0
) : RealmObjectHelper() {

    open var id: Long = id
    open var address: String = address
    open var contact: Contact? = contact
    open var lastUpdate: Long = lastUpdate

    /** Like the primary constructor; the bits of mask (1 id, 2 address, 4 contact, 8 lastUpdate) select default values. */
    constructor(id: Long, address: String?, contact: Contact?, lastUpdate: Long, mask: Int) : this(
        if (mask and 1 != 0) 0L else id,
        if (mask and 2 != 0 || address == null) "" else address,
        if (mask and 4 != 0) null else contact,
        if (mask and 8 != 0) 0L else lastUpdate
    )

    /** Same as address. */
    fun getNumber(): String = address

    // Accessors under the names the module mediator uses.
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) {
        id = value
    }

    fun `realmGet$address`(): String = address
    fun `realmSet$address`(value: String) {
        address = value
    }

    /** Every stored contact is a Contact2 (Contact itself is abstract). */
    fun `realmGet$contact`(): Contact2? = contact as Contact2?
    fun `realmSet$contact`(value: Contact?) {
        contact = value
    }

    fun `realmGet$lastUpdate`(): Long = lastUpdate
    fun `realmSet$lastUpdate`(value: Long) {
        lastUpdate = value
    }
}
