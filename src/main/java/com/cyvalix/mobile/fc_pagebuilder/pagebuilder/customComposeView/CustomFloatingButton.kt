/*
 * Draws a speed-dial floating button: a main round button that, on tap, either fires the single
 * menu item directly or toggles a saved expanded/collapsed state. That state drives an animated
 * card of menu rows shown above the button and a rotation of the button itself. Every row and the
 * main button share one state setter, so a row tap both collapses the menu and reports the chosen
 * item to the caller's onMenuItemClick.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_pagebuilder.R
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.colorPrimary
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.line
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily

@Composable
fun CustomFloatingButton(
    mainFabIcon: Int? = null,
    mainFabIconBg: Int? = null,
    items: List<FloatingActionButtonData>,
    modifier: Modifier = Modifier,
    onMenuItemClick: (FloatingActionButtonData) -> Unit,
) {
    // rememberSaveable keeps the expanded/collapsed choice across recreation, such as a rotation,
    // not only across recompositions.
    val fabState = rememberSaveable {
        mutableStateOf(FilterFabState.COLLAPSED)
    }
    // Seeded once from the saved state; remember keeps this instance across recompositions, and
    // its target is set from fabState on every recomposition.
    val transitionState = remember { MutableTransitionState(fabState.value).apply { targetState = FilterFabState.COLLAPSED } }
    // Assigning the target on each recomposition is what starts the animation; rememberTransition
    // moves from the current state toward this target whenever they differ.
    transitionState.targetState = fabState.value
    val transition = rememberTransition(transitionState, label = "transition")
    // The rotation target follows the transition's own state.
    val rotation by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150, easing = FastOutSlowInEasing) }, label = "rotation"
    ) { state ->
        if (state == FilterFabState.EXPANDED) 230f else 0f
    }
    // The column fills the given space; with the Bottom spaced arrangement and End alignment, the
    // menu and button sit together in the bottom-end corner, 16dp apart.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Bottom),
        horizontalAlignment = Alignment.End
    ) {
        // Placed before MainFab so the menu appears above the button; its visibility is derived
        // from the same fabState that MainFab toggles.
        FabGroup(
            state = fabState.value,
            onClick = {
                fabState.value = it
            },
            visible = fabState.value == FilterFabState.EXPANDED,
            items = items,
            onMenuItemClick = onMenuItemClick
        )
        // Rotation is computed here, not inside MainFab, so the button follows the shared
        // transition: expanding turns it from 0 to 230 degrees over 150 ms, and collapsing turns
        // it back.
        MainFab(
            mainFabIcon = mainFabIcon,
            mainFabIconBg = mainFabIconBg,
            state = fabState.value,
            rotation = rotation,
            onClick = {
                fabState.value = it
            },
            onClickItem = { item ->
                onMenuItemClick(item)
            },
            items = items
        )
    }

}

/**
 * Renders one menu row, an optional icon and a label, followed by a divider, so every row, the
 * last included, ends with a line.
 */
@Composable
internal fun FabListItem(
    state: FilterFabState,
    onClick: (FilterFabState) -> Unit,
    menuItem: FloatingActionButtonData,
    onMenuItemClick: (FloatingActionButtonData) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(12.dp)
            .fillMaxWidth()
            .clickable(enabled = true) {
                // Toggles before reporting the item; since rows are only visible while EXPANDED, a
                // tap normally sets COLLAPSED and hides the menu, then the callback runs.
                onClick(
                    if (state == FilterFabState.EXPANDED) FilterFabState.COLLAPSED else FilterFabState.EXPANDED
                )
                onMenuItemClick(menuItem)
            },
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is skipped when the item has none, so the label then starts at the row's left
        // edge.
        menuItem.icon?.let { icon ->
            Icon(
                painter = painterResource(
                    icon
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 12.dp
                    ),
                tint = colorResource(id = R.color.black)
            )
        }
        Text(
            text = menuItem.label,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = proximaNovaFontFamily
            )
        )

    }
    // Drawn outside the Row, so it spans the parent column rather than sitting within the row's
    // padding.
    Divider(
        color = line, thickness = 1.dp
    )
}

/**
 * Wraps the rows in a card that animates in and out according to visible; state and onClick are
 * passed through untouched so each row can flip the shared state.
 */
@Composable
private fun FabGroup(
    state: FilterFabState,
    onClick: (FilterFabState) -> Unit,
    visible: Boolean,
    items: List<FloatingActionButtonData>,
    modifier: Modifier = Modifier,
    onMenuItemClick: (FloatingActionButtonData) -> Unit,
) {
    // Remembered so the same transition objects are reused on each recomposition; the menu grows
    // upward from its bottom edge while fading in from 0.3 alpha.
    val enter = remember {
        expandVertically(
            animationSpec = tween(150, easing = FastOutSlowInEasing),
            expandFrom = Alignment.Bottom
        ) +
                fadeIn(
                    animationSpec = tween(
                        150, easing = FastOutSlowInEasing
                    ),
                    initialAlpha = 0.3f
                )
    }
    // Mirrors the enter animation: it shrinks toward the bottom edge and fades fully out, also in
    // 150 ms.
    val exit = remember {
        shrinkVertically(
            animationSpec = tween(150, easing = FastOutSlowInEasing),
            shrinkTowards = Alignment.Bottom
        ) + fadeOut(
            animationSpec = tween(150, easing = FastOutSlowInEasing)
        )
    }
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        // The menu takes half of the height available to it and scrolls when the rows need more
        // room.
        Column(
            modifier = modifier
                .fillMaxHeight(fraction = 0.5f)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Bottom),
            horizontalAlignment = Alignment.End,
        ) {
            // The Int overload of RoundedCornerShape is a percentage, so corners are 5% of the
            // card's size.
            Card(
                shape = RoundedCornerShape(5),
                elevation = 10.dp
            ) {
                Column {
                    items.forEach { item ->
                        FabListItem(
                            state = state,
                            onClick = onClick,
                            menuItem = item,
                            onMenuItemClick = onMenuItemClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the round main button, rotated by the caller's angle, with an optional custom icon and
 * background colour.
 */
@Composable
private fun MainFab(
    mainFabIcon: Int? = null,
    mainFabIconBg: Int? = null,
    state: FilterFabState,
    rotation: Float,
    onClick: (FilterFabState) -> Unit,
    modifier: Modifier = Modifier,
    onClickItem: (FloatingActionButtonData) -> Unit,
    items: List<FloatingActionButtonData>,
) {
    // The rotation applies to the whole button, shape and icon alike; CircleShape keeps its
    // outline unchanged while it turns.
    val finalModifier = modifier
        .rotate(rotation)
    val elevatedFabStyle = FloatingActionButtonDefaults.elevation(
        defaultElevation = 10.dp
    )


    // With exactly one item the button acts directly: a tap calls onClickItem with that item and
    // leaves the state COLLAPSED, so no menu shows and no rotation happens. With zero or several
    // items it toggles the state instead, so zero items would expand an empty card.
    FloatingActionButton(
        onClick = {
            if (items.size == 1) {
                onClickItem(items.first())
            } else {
                onClick(
                    if (state == FilterFabState.EXPANDED) FilterFabState.COLLAPSED else FilterFabState.EXPANDED
                )
            }
        },
        modifier = finalModifier,
        shape = CircleShape,
        backgroundColor = mainFabIconBg?.let { colorResource(it) } ?: kotlin.run { colorPrimary },
        elevation = elevatedFabStyle
    ) {
        // A custom icon is drawn with Icon's default tint; only the fallback Add icon is forced to
        // white.
        mainFabIcon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null
            )
        } ?: kotlin.run {
            Icon(
                imageVector = Icons.Default.Add,
                tint = Color.White,
                contentDescription = null,

                )

        }

    }
}

/**
 * Sample screen that places the button in the top-start corner of a full-size column, with three
 * items.
 */
@Composable
fun floatingPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val datas = arrayOf(
            FloatingActionButtonData(
                localWidgetId = 1, label = "add", com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white
            ), FloatingActionButtonData(
                localWidgetId = 2, label = "more", com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_down_arrow_black
            ), FloatingActionButtonData(
                localWidgetId = 3, label = "less", com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_up_arrow_black
            )
        )
        // The when branches for ids 1 to 3 do nothing, so tapping a row here only collapses the
        // menu.
        CustomFloatingButton(
            items = datas.toList(),
            modifier = Modifier.padding(16.dp),
            onMenuItemClick = { menuItem ->
                when (menuItem.localWidgetId) {
                    1 -> {}
                    2 -> {}
                    3 -> {}
                }
            })
    }

}
