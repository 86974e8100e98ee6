// Stand-in for the constructor of InfiniteRepeatableSpec that this app's Compose had, hidden now.
@file:JvmName("AnimationSpecs")

package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** [animation] repeated forever; [repeatMode] is 1 for restart and 2 for reverse, counted from 1 in the enum's order. */
fun <T> InfiniteRepeatableSpec(animation: DurationBasedAnimationSpec<T>, repeatMode: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, RepeatMode.entries[repeatMode - 1])
