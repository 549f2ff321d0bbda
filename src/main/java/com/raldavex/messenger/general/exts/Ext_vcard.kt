package com.raldavex.messenger.general.exts

import calbetec.ContactCard

/** The name to show for a card: its formatted name, else its structured name, number or e-mail. */
fun ContactCard.getDisplayName(): String? =
    formattedName?.takeIf { it.isNotBlank() }
        ?: structuredName?.takeIf { it.isNotBlank() }
        ?: telephoneNumbers.firstOrNull()
        ?: emails.firstOrNull()
