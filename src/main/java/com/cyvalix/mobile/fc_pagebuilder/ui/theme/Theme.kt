/*
 * Wraps Compose content in MaterialTheme, choosing a dark or light palette and adding this
 * module's Typography and Shapes.
 */
package com.cyvalix.mobile.fc_pagebuilder.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

/**
 * The light primary is colorPrimary while the dark one is Purple200; both palettes share Purple700
 * and Teal200.
 */
private val LightColorPalette = lightColors(
    primary = colorPrimary,
    primaryVariant = Purple700,
    secondary = Teal200
)

@Composable
fun CyvalixPortalTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
