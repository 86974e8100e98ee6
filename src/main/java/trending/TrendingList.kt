/*
 * Draws a paged list of tracks in a lazily composed column, which builds rows only for slots on
 * screen and passes the tapped track to onPlay. The scroll position lives in listState. A caller
 * can hoist it to keep it across recompositions; otherwise the default is remembered here.
 */
package trending

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.artwork.Artwork
import app.theme.TextStyles
import com.velnedex.common.presentation.model.TrackModel

object TrendingList {
    /** The trending tracks, a row each with the artwork, the title and the artist; a tap on a row plays its track. */
    @JvmStatic
    @Composable
    fun show(
        items: LazyPagingItems<TrackModel>,
        listState: LazyListState = rememberLazyListState(),
        onPlay: (TrackModel) -> Unit,
    ) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // There is one slot per item count, placeholders included. Reading items[index] also
            // tells the pager which index is in use, so it can load further pages, and a null
            // placeholder leaves its slot empty.
            items(items.itemCount) { index ->
                val track = items[index] ?: return@items
                // clickable comes before padding, so the padded area of the row is tappable as
                // well.
                Row(
                    Modifier.fillMaxWidth().clickable { onPlay(track) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Artwork.Image(track.artwork, 48f, shape = RoundedCornerShape(6.dp))
                    Column(Modifier.padding(start = 12.dp)) {
                        Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextStyles.titleStyle)
                        // The second line is dimmed by drawing onSurface at 61% alpha. Both lines
                        // stay on one line and end in an ellipsis when they are too long.
                        Text(
                            track.subtitle,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.61f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyles.labelStyle,
                        )
                    }
                }
            }
        }
    }
}
