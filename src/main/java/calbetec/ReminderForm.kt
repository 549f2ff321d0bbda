package calbetec

/**
 * The reminder form of the save and delete paths (DispatchFunction, ReminderWriteAction) is the
 * floating reminder view.
 */
typealias ReminderForm = FloatingReminderView
