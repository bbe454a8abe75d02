/*
 * Places each child of a Compose layout at an explicit pixel offset taken from a parallel list,
 * much like absolute positioning. CustomWrapBoxLayout measures every child within the parent's
 * maximum bounds. It then sizes itself to the full maximum width and to the lowest child bottom
 * computed by getLayoutHeight, and places child i at offsetList[i]. The offset list must have at
 * least as many entries as there are children. The preview wraps a sample of four boxes between
 * two text labels in the app theme.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.fc_pagebuilder.ui.theme.CyvalixPortalTheme
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.Label_blue
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.Label_purple

@Composable
fun CustomWrapBoxLayout(
    modifier: Modifier = Modifier,
    offsetList: List<Offset>,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = object: MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Zero minimums let each child take its own preferred size even when the parent
                // gets a fixed or fill-width size, while the parent's maximums still cap the
                // children.
                val childConstraint: Constraints = constraints.copy(
                    minWidth = 0,
                    minHeight = 0
                )
                val placeables = measurables.map {
                    it.measure(childConstraint)
                }
                // Only y offsets feed the height, and x offsets never change the width.
                val height = getLayoutHeight(placeables,offsetList)

                // Width is always constraints.maxWidth, so this layout needs a bounded maximum
                // width, which fillMaxWidth supplies in the sample.
                return layout(constraints.maxWidth,height) {
                    // placeRelative mirrors x in right-to-left layouts, and toInt truncates
                    // fractional pixel offsets.
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(
                            x = offsetList[index].x.toInt(),
                            y = offsetList[index].y.toInt()
                        )
                    }
                }
            }

        }
    )
}

/**
 * Each child's bottom is its measured height plus its y offset in pixels, and the result is the
 * largest bottom or 0 with no children; for example, a 100 px high child at y 400 gives 500.
 */
private fun getLayoutHeight(placeables: List<Placeable>, offsetList: List<Offset>):Int {
    val heights = mutableListOf<Int>()
    placeables.forEachIndexed { index, placeable ->
        heights.add(
            placeable.height + offsetList[index].y.toInt()
        )
    }
    return if (heights.isNotEmpty()) heights.max() else 0
}

@Preview(showBackground = true)
@Composable
fun CustomWrapBoxLayoutPreview() {
    CyvalixPortalTheme {
        SampleCustomWrapBoxLayout()
    }
}

@Composable
fun SampleCustomWrapBoxLayout() {
    Column(Modifier.fillMaxSize()) {
        Text(text = "Before box",
            modifier = Modifier.padding(16.dp)
        )
        Column(modifier = Modifier.background(color = Label_blue)) {
            // The second box sits at (500, 400) px, the largest y offset, so the layout height is
            // 400 px plus that box's height.
            CustomWrapBoxLayout(
                modifier = Modifier.fillMaxWidth(),
                offsetList = listOf(
                    Offset(0f,0f),
                    Offset(500f,400f),
                    Offset(102f,100f),
                    Offset(0f,200f)
                ),
                content = {
                    repeat(4) {
                        // Widths are 100, 150, 200 and 250 dp for indices 0 to 3.
                        Box(modifier = Modifier
                            .size(
                                width = (100 + it * 50).dp,
                                height = (100).dp
                            )
                            .background(color = Label_purple))
                    }
                }
            )
        }
        Column {
            Text(text = "After box",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
