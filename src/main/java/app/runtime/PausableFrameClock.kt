package app.runtime

import androidx.compose.runtime.MonotonicFrameClock

/**
 * Bọc [upstream]: mỗi lần xin frame phải đợi `gate` mở rồi mới chuyển cho [upstream].
 */
internal class PausableFrameClock(
    private val upstream: MonotonicFrameClock,
) : MonotonicFrameClock {
    private val gate = PauseGate()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Frame requests wait here until the gate is resumed, and only then is upstream asked for
        // a frame.
        gate.awaitResumed()
        return upstream.withFrameNanos(onFrame)
    }
}
