package calbetec

/** A conversation group as listed in the contact picker: its participants and a subtitle. */
class GroupRow(
    private val members: List<PhoneNumber>,
    private val subtitle: String?,
) {
    fun participants(): List<PhoneNumber> = members

    fun getSubtitle(): String? = subtitle
}
