package calbetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** The lifecycle of an activity, fragment or fragment view, which tracks its current state. */
typealias LifecycleTracker = LifecycleRegistry

/** States of a [LifecycleTracker]. */
typealias LifecycleState = Lifecycle.State

val LifecycleRegistry.state: Lifecycle.State
    get() = currentState
