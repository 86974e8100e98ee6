// Stand-in for the constructor of Compose's SkippableUpdater, a value class that neither Java nor
// Kotlin outside Compose may build: its public box-impl, kept for compiled callers, builds it.
@file:JvmName("SkippableUpdaters")

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Looked up once, when the file's class initializes, and getMethod throws at that point if the
 * method is absent. The method is static, which is why invoke gets a null receiver.
 */
private val boxImpl = SkippableUpdater::class.java.getMethod("box-impl", Composer::class.java)

/** The boxed SkippableUpdater over [composer] that a layout's modifier step takes. */
@Suppress("UNCHECKED_CAST")
fun <U> SkippableUpdater(composer: Composer): U = boxImpl.invoke(null, composer) as U
