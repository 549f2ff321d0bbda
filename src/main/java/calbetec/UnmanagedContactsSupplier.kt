/*
 * Fetches unmanaged contact data from the given view model's repository on each call, with the
 * selector choosing among three repository queries.
 */
package calbetec

/**
 * Supplies unmanaged contacts from the repository; [selector] picks the query.
 */
class UnmanagedContactsSupplier(
    val contacts: ContactViewModel,
    val selector: Int
) : Producer {

    public override fun invoke(): Any? {
        return when (this.selector) {
            0 -> {
                this.contacts.repo.get_Unmanaged_Contact()
            }
            1 -> {
                this.contacts.repo.get_Unmanaged_Contacts()
            }
            else -> {
                this.contacts.repo.get_Unmanaged_Contacts(true)
            }
        }
    }
}
