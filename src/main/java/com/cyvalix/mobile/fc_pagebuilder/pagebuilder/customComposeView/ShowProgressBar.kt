/*
 * Shows a full-screen loading overlay: when show is true, a white column fills the available width
 * and height and centres one circular spinner in the accent colour.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.colorAccent
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.white

@Composable
fun ShowProgressbar(show: Boolean) {
    // With show false this composable emits nothing, so it takes up no space and whatever sits
    // beneath it stays visible.
    if (show) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(white),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = colorAccent)
        }
    }
}
