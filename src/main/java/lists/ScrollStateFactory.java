/*
 * Supplies a LazyListState on demand. Each invoke builds a fresh one from the index and offset
 * fixed at construction, so the state is created only when something calls it.
 */
package lists;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Makes the list state that SpanStyles.rememberInsets remembers when nothing was saved: first
 * visible item index and its scroll offset.
 */
public final class ScrollStateFactory implements Function0<LazyListState> {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public ScrollStateFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public LazyListState invoke() {
        // For example, (3, 40) starts with item 3 at the top, scrolled 40 pixels into it.
        return new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
