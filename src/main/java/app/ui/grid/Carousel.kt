package app.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.CompiledCall
import app.compose.invokeComposable
import sc.stamp.briralix.data.screen.component.Component
import sc.stamp.briralix.data.screen.content.Destination
import sc.stamp.briralix.data.screen.layout.CarouselLayout

/** Pages the pager offers: enough to swipe "endlessly" both ways over a few contents. */
private const val CAROUSEL_PAGES = 10_000

/**
 * A carousel section: the component's contents one page at a time ([CarouselPageContent]),
 * turning by themselves every interval of [layout] until the user drags the pager, with dots
 * below when there is more than one content. Called in compiled form ([composer], [changed]).
 */
fun Carousel(
    layout: CarouselLayout,
    component: Component,
    onDestinationClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) {
    CarouselContent(layout, component, onDestinationClick, modifier)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun CarouselContent(
    layout: CarouselLayout,
    component: Component,
    onDestinationClick: (Destination) -> Unit,
    modifier: Modifier,
) {
    val count = component.contents.size
    if (count == 0) return
    // Start in the middle on a first content, so the user can swipe back as well.
    val pageCount = if (count == 1) 1 else CAROUSEL_PAGES
    val pagerState = rememberPagerState(initialPage = if (count == 1) 0 else (pageCount / 2) - (pageCount / 2) % count) { pageCount }
    val dragged = pagerState.interactionSource.collectIsDraggedAsState()
    // Autoplay runs until the user first drags the pager.
    val userDragged = remember { mutableStateOf(false) }
    val shouldResume = remember { mutableStateOf(count > 1) }
    LaunchedEffect(dragged.value) { if (dragged.value) userDragged.value = true }
    LaunchedEffect(pagerState, layout) {
        carouselAutoplayEffect(userDragged, layout, pagerState, shouldResume)
    }
    val pageContent = remember(count, component, onDestinationClick) {
        CarouselPageContent(count, component, onDestinationClick, Modifier)
    }
    Column(modifier) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            pageContent = { page -> invokeComposable(pageContent, this, page, currentComposer, 0) },
        )
        if (count > 1) {
            CarouselIndicator(
                pagerState,
                count,
                (layout.attributes.activeIndicatorColor?.toColor() ?: Color.DarkGray).value.toLong(),
                (layout.attributes.inactiveIndicatorColor?.toColor() ?: Color.LightGray).value.toLong(),
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                currentComposer,
                0,
            )
        }
    }
}

/**
 * Dots for the [count] contents of a carousel, the current one in [activeColor] (colour values
 * as `Color.value` holds them). Called in compiled form ([composer], [changed]).
 */
fun CarouselIndicator(
    pagerState: PagerState,
    count: Int,
    activeColor: Long,
    inactiveColor: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        val current = pagerState.currentPage % count
        repeat(count) { index ->
            val color = Color((if (index == current) activeColor else inactiveColor).toULong())
            Box(
                Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .background(color, CircleShape),
            )
        }
    }
}
