package app.ui.grid

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import sc.stamp.briralix.data.screen.layout.CarouselLayout

suspend fun carouselAutoplayEffect(
    userDragged: MutableState<Boolean>,
    layout: CarouselLayout,
    pagerState: PagerState,
    shouldResume: MutableState<Boolean>,
) {
    // collectLatest cancels the running page loop whenever userDragged changes, so at most one loop
    // runs. Each loop lasts until the next change.
    snapshotFlow {
        userDragged.value
    }.collectLatest { dragged ->
        if (dragged) {
            // A true value clears shouldResume, so the loop below only runs while userDragged is
            // false.
            shouldResume.value = false
        }
        // Once switched off, autoplay stays off; otherwise advance one page per interval.
        if (shouldResume.value) {
            while (true) {
                delay(layout.attributes.interval)
                pagerState.scrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
