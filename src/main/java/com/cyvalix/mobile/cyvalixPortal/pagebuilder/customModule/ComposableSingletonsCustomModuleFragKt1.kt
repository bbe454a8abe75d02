package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule

import androidx.compose.runtime.Composable

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar

/**
 * Shared composable content of CustomModuleFrag: a visible progress bar.
 */
object ComposableSingletonsCustomModuleFragKt1 {
    /**
     * This is a single shared lambda. Every use renders ShowProgressbar with visibility forced on.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        ShowProgressbar(true)
    }
}
