/*
 * Draws remote artwork in Compose. produceState downloads and decodes the image on the IO
 * dispatcher, and one frame modifier paints a grey shape until a bitmap arrives; after that the
 * same frame holds the cropped image.
 */
package app.artwork

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.Image as BitmapImage

object Artwork {
    private val placeholder = Color(0xFF8E8E93)

    /**
     * The artwork at [url] in a square of [sizeDp] dp, clipped to [shape] and blurred when [blur]:
     * a plain grey shape while the image loads or when it cannot load.
     */
    @JvmStatic
    @Composable
    fun Image(url: String?, sizeDp: Float, modifier: Modifier = Modifier, shape: Shape = RectangleShape, blur: Boolean = false) {
        // Starts at null, and the loader runs again whenever url changes.
        val bitmap by produceState<ImageBitmap?>(null, url) {
            if (!url.isNullOrBlank()) {
                value = withContext(Dispatchers.IO) {
                    // runCatching turns a network or decoding failure into null, and decodeStream
                    // returns null for data it cannot read. In either case the grey box stays.
                    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
                }
            }
        }
        // The clip comes before the background so the grey fills only the shape. The blur is added
        // last, so it applies to the placeholder as well.
        val frame = modifier.size(sizeDp.dp).clip(shape).background(placeholder).then(if (blur) Modifier.blur(4.dp) else Modifier)
        // Copied into a local value so that the delegated state can be smart-cast to non-null.
        val image = bitmap
        if (image == null) {
            Box(frame)
        } else {
            BitmapImage(image, null, frame, contentScale = ContentScale.Crop)
        }
    }
}
