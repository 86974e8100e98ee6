package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Frame clock dự phòng: trên Dispatchers.Main chờ 16ms rồi gọi `onFrame` với `System.nanoTime()`.
 */
internal object SdkFallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        withContext(Dispatchers.Main) {
            // The fixed 16 ms wait stands in for one frame at 60 Hz, and the timestamp is read
            // after it.
            delay(16L)
            onFrame(System.nanoTime())
        }
}
