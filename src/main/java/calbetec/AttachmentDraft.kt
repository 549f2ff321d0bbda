package calbetec

import android.net.Uri

/** An attachment of the message being written: an image (AttachmentItem) or a contact card (VCard). */
abstract class AttachmentDraft : BitmapAttachment

/** An image or other file, by its URI; inputContent holds the keyboard's grant when it came from one. */
class AttachmentItem(val uri: Uri?, val inputContent: CommittedContentInfo? = null) : AttachmentDraft() {

    /** Like the primary constructor; bit 1 of mask takes uri's default (null), bit 2 inputContent's. */
    constructor(uri: Uri?, inputContent: Any?, mask: Int) : this(
        if (mask and 1 != 0) null else uri,
        if (mask and 2 != 0) null else inputContent as CommittedContentInfo?
    )

    override fun toString() = "AttachmentItem($uri)"
}

/** A contact card, as vCard text. */
class VCard(val vCard: String) : AttachmentDraft() {
    override fun toString() = "VCard(${vCard.length} chars)"
}
