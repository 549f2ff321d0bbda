package calbetec

import android.net.Uri
import android.provider.Telephony

/** The name to show for a recipient: its contact's name, else its address. */
fun Recipient.displayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address

/** Where the phone keeps the data of an MMS part. */
fun MmsPart.contentUri(): Uri = Uri.parse("content://mms/part/$id")

/** Whether a sent message failed. */
fun Message2.failed(): Boolean =
    if (isSms()) boxId == Telephony.Sms.MESSAGE_TYPE_FAILED || deliveryStatus == Telephony.Sms.STATUS_FAILED
    else errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT

/** Whether a message is still on its way out. */
fun Message2.sending(): Boolean =
    if (isSms()) boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
    else boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX

/** Whether the network reported the message delivered. */
fun Message2.delivered(): Boolean =
    if (isSms()) deliveryStatus == Telephony.Sms.STATUS_COMPLETE
    else deliveryStatus == 129 // PduHeaders.STATUS_RETRIEVED
