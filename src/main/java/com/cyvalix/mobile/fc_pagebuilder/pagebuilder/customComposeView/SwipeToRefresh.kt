/*
 * Draws a custom pull-to-refresh indicator: a circular primary-coloured surface that follows the
 * drag through pullRefreshIndicatorTransform and rotates as the pull progresses. It gains
 * elevation once pulled or while refreshing, and shows a white spinner only while refreshing. The
 * caller owns the PullRefreshState and the refreshing flag, and positions the indicator through
 * modifier.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvalix.mobile.fc_pagebuilder.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToRefresh(state: PullRefreshState, refreshing: Boolean, modifier: Modifier) {
    // Rotation angle in degrees: a progress of 0.5 targets 60 and a progress of 1 targets 120, and
    // animateFloatAsState eases between successive targets.
    val animatedSize: Float by animateFloatAsState(targetValue = 120 * state.progress)
    Surface(
        modifier = modifier
            .pullRefreshIndicatorTransform(state = state, scale = false)
            .rotate(animatedSize),
        shape = CircleShape,
        color = colorResource(R.color.colorPrimary),
        elevation = if (state.progress > 0f || refreshing) 20.dp else 0.dp
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            if (refreshing) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(38.dp)
                        .padding(8.dp), color = colorResource(R.color.white), strokeWidth = 2.dp
                )
            }
        }
    }
}
