package com.cyvalix.mobile.cyvalixPortal.stateflow.view

import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorSheet
import android.content.Intent
import android.os.Bundle

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentEditorWidget
import com.cyvalix.mobile.cyvalixPortal.stateflow.domain.StateflowCommentEditorWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler

import dagger.hilt.android.AndroidEntryPoint

/**
 * Editor sheet for adding a comment during a state transition
 */
@AndroidEntryPoint(CommentEditorSheet::class)
class StateflowCommentEditorSheet() : Hilt_StateflowCommentEditorSheet() {

    private lateinit var observer: BaseLifecycleObserver
    private lateinit var actionHandler: ActionHandler

    constructor(observer: BaseLifecycleObserver, actionHandler: ActionHandler) : this() {
        this.observer = observer
        this.actionHandler = actionHandler
    }

    companion object {
        /**
         * Lets Java callers use StateflowCommentEditorSheet.newInstance(...) directly.
         */
        @JvmStatic
        fun newInstance(
            observer: BaseLifecycleObserver,
            actionHandler: ActionHandler
        ): StateflowCommentEditorSheet {
            // Observer and handler are held as fields set by the constructor, not stored in
            // fragment arguments.
            return StateflowCommentEditorSheet(
                observer,
                actionHandler
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
    }

    override fun getTitle(): String {
        // requireContext throws if the sheet is not attached, so this must only run while
        // attached.
        return requireContext().getString(R.string.add_comment)
    }

    override fun getEditorWidget(): CommentEditorWidget {
        // A fresh empty Intent and WidgetNavigator are built on each call, so the widget starts
        // with no extras or navigation state.
        return StateflowCommentEditorWidget(
            context = requireActivity(),
            intent = Intent(),
            widgetNavigator = WidgetNavigator(),
            observer = observer,
            actionHandler = actionHandler
        )
    }
}
