package calbetec

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences being edited; [modified] holds the AtomicBoolean that tells an edit changed them. */
class EditablePreferences {
    @JvmField
    val modified = AtomicBox(AtomicBoolean(false))
}
