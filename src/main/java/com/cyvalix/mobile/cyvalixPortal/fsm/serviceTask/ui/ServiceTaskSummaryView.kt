/*
 * A custom LinearLayout that inflates a layout with one ComposeView and switches that view between
 * a progress indicator, a page-builder widget's content, and an error card. Each public method
 * calls setContent, which replaces the whole composition, so whichever of the three was called
 * last decides what is shown. The ComposeView is bound in the constructor, so these methods work
 * right after construction.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class ServiceTaskSummaryView : LinearLayout {

    private lateinit var composeView: ComposeView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs,
        defStyleAttr
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ServiceTaskSummaryView, 0, 0
        )

        try {
            // attachToRoot is true, so the inflated children become children of this layout, and
            // the returned view is the layout itself.
            val view =
                LayoutInflater
                    .from(context)
                    .inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_service_task_summary, this, true)

            composeView = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.compose_view)
        } finally {
            // The finally block runs even when inflation throws, so the TypedArray is recycled on
            // every path.
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    // Shows the loading indicator until the widget content is available
    fun initialize() {
        composeView.apply {
            // The composition is kept until the view tree's lifecycle is destroyed, not disposed
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShowProgressbar(true)
            }
        }
    }

    /**
     * This overloads LinearLayout.addView but adds no child view; it replaces the Compose content
     * with the widget's content.
     */
    fun addView(widget: PageBuilderWidget<*>) {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The progress bar is emitted with a false flag alongside the widget's content
                // rather than left out.
                ShowProgressbar(false)
                widget.getComposeView()
            }
        }
    }

    fun showErrorView(message: String) {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShowProgressbar(false)
                // The message is shown as-is in the card, and the progress bar is turned off
                // first.
                EmptyCard(message)
            }
        }
    }

}
