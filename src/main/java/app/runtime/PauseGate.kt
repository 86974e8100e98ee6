/*
 * A suspend gate backed by a boolean state flow; awaiting returns at once while the flow holds
 * true.
 */
package app.runtime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The gate a [PausableFrameClock] waits on. It is open from the start.
 */
internal class PauseGate {
    private val resumed = MutableStateFlow(true)

    /** Returns once the gate is open; while it is closed, suspends until it opens. */
    suspend fun awaitResumed() {
        resumed.first { it }
    }
}
