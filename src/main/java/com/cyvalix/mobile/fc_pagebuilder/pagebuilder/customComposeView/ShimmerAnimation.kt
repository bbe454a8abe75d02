/*
 * Draws loading placeholders: a padded card whose inner box is filled with a horizontal gradient
 * that sweeps and repeats. ShimmerAnimation builds the animated brush and passes it to
 * ShimmerItem, which only lays it out. ListShimmerEffect stacks five such items in a lazy column,
 * while SingleShimmerEffect shows one, and both draw nothing when show is false.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.shimmerColor
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.white

/**
 * The card takes the shared LayoutStyle widget paddings and elevation, and the brush fills an
 * 8dp-inset box of the requested height.
 */
@Composable
private fun ShimmerItem(brush: Brush, height: Dp) {
    Card(
        modifier = Modifier
            .padding(
                start = LayoutStyle.widgetStartPadding,
                top = LayoutStyle.widgetTopPadding,
                end = LayoutStyle.widgetEndPadding,
                bottom = LayoutStyle.widgetBottomPadding
            ).background(white),
       elevation = LayoutStyle.cardElevation
    ) {
        Spacer(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .height(height) //ShimmerItem Height
                .background(brush)
        )
    }

}

@Composable
private fun ShimmerAnimation(height: Dp) {
    // Alpha runs low, high, low, so the brightest band sits in the middle of the gradient.
    val gradient = listOf(
        shimmerColor.copy(alpha = 0.3f),
        shimmerColor.copy(alpha = 0.7f),
        shimmerColor.copy(alpha = 0.3f),
    )

    val transition = rememberInfiniteTransition()
    // Each second the value eases from 0 to 2100, and Restart makes it jump back to 0 instead of
    // reversing.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f + 1100f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        )
    )

    // The gradient spans from x=0 to the animated value, so at 1050 the bright middle is near
    // x=525. Reading .value here recomposes this function on every frame.
    val brush = Brush.horizontalGradient(
        colors = gradient,
        startX = 0f,
        endX = translateAnimation.value,
        tileMode = TileMode.Decal,
    )

    ShimmerItem(brush = brush, height = height)
}

@Composable
fun ListShimmerEffect(show: Boolean, height: Dp = 200.dp) {
    if (show) {
        LazyColumn {
            // Every item calls ShimmerAnimation, so each one holds its own infinite transition.
            repeat(5) {
                item { ShimmerAnimation(height = height) }
            }
        }
    }
}

@Composable
fun SingleShimmerEffect(show: Boolean, height: Dp) {
    if (show) {
        ShimmerAnimation(height)
    }
}


/**
 * Uses the default 200dp height.
 */
@Preview
@Composable
fun ShimmerPreview() {
    ListShimmerEffect(true)
}
