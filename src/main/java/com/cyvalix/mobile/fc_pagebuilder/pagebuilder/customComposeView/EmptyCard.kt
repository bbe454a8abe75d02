/*
 * Shows a padded card holding an optional image above centered semibold text, for telling the user
 * there is nothing to display. EmptyCard draws the card, the LazyListScope extension adds it to a
 * lazy list as one item, and the preview renders it inside the app theme.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.errorTypo
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.CyvalixPortalTheme
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.white

@Composable
public fun EmptyCard(message: String, height: Dp = 0.dp, icon: Int? = null) {
  Card(
      elevation = LayoutStyle.cardElevation,
      modifier = Modifier.padding(
          start = LayoutStyle.widgetStartPadding,
          top = LayoutStyle.widgetTopPadding,
          end = LayoutStyle.widgetEndPadding,
          bottom = LayoutStyle.widgetBottomPadding
      )
  ) {
    Column(
        Modifier.fillMaxSize()
            .then(if (height > 0.dp) Modifier.height(height) else Modifier)
            .background(white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A null icon emits no image; any other value is used as a drawable resource id, and message
      // also serves as its content description.
      icon?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = message,
            modifier = Modifier.padding(16.dp)
        )
      }
      Text(
          text = message,
          style = errorTypo.body1,
          fontWeight = FontWeight.SemiBold,
          textAlign = TextAlign.Center
      )
    }
  }
}

public fun LazyListScope.emptyCard(message: String, height: Dp = 0.dp, icon: Int? = null) {
  // Adds exactly one item, so callers can place the empty state among the list's other items.
  item {
    EmptyCard(message, height, icon)
  }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
  CyvalixPortalTheme {
    EmptyCard(message = "No data")
  }
}
