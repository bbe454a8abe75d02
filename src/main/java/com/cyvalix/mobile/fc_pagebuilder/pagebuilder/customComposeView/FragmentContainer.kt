package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    commit: FragmentTransaction.(viewId: Int) -> Unit
) {
    val view = LocalView.current
    val fragment: Fragment? = remember(view) {
        try {
            // findFragment throws IllegalStateException when the view is not inside a Fragment, so
            // null makes the activity's manager the host.
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }

    // Create a unique ID for the container.

    val containerId = rememberSaveable  { mutableStateOf(View.generateViewId()) }
    val container = remember  { mutableStateOf<FragmentContainerView?>(null) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            // Create a FragmentContainerView with the unique ID as we cannot set
            // the id later as we've already created the container view below.
            FragmentContainerView(context).apply {
                // The id must be set before the transaction runs, because the caller's lambda adds
                // fragments into this id.
                id = containerId.value
                // Prefer the parent fragment's child FragmentManager, falling back to
                // the activity's FragmentManager when not hosted inside a Fragment.
                val fragmentManager =
                    fragment?.childFragmentManager
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                // Start a new FragmentTransaction, calling the user provided commit lambda
                if (fragmentManager != null) {
                    // With neither a parent fragment nor a FragmentActivity, nothing is added.
                    val transaction = fragmentManager.beginTransaction()
                    // A fragment the manager restored into this id is replaced, not joined by a second.
                    fragmentManager.findFragmentById(containerId.value)?.let { transaction.remove(it) }
                    // This runs the caller's commit lambda with the container id, and the next
                    // line does the real FragmentTransaction commit.
                    transaction.commit(id)
                    transaction.commit()
                }
                // Store a reference to the created container view
                container.value = this
            }
        },
        update = { }
    )

    // Keep a reference to the current context
    val context = LocalContext.current
    // We use DisposableEffect to perform cleanup, as we need reference
    // to the current context, which could change during our lifecycle
    DisposableEffect(view, context,container) {
        // Removing on dispose keeps the fragment from outliving this composable in its manager.
        onDispose {
            val fragmentManager =
                fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
            // Check to see if we can .findFragmentById() - if a fragment has
            // already been committed then our containerId should find that Fragment
            val existingFragment = fragmentManager?.findFragmentById(container.value?.id ?: 0)
            // If we have an existing fragment and the state is not saved, remove and commit a new
            // fragment transaction...
            if (existingFragment != null && !fragmentManager.isStateSaved) {
                // Committing after state is saved throws IllegalStateException, so removal is
                // skipped then.
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(existingFragment)
                transaction.commit()
            }
        }
    }
}
