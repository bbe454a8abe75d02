/*
 * Shows a task's attachments as two horizontal child lists, one for "Before" and one for "After"
 * attachments, under a single header. The parent record id and module come from the Navigator in
 * the widget's intent. Each child gets its own intent whose Navigator names "taskattachments" with
 * that id, and is initialized with the record's id and module. This widget is passed to both
 * children as their action handler, so their events come back through executeParentAction, which
 * switches the loading state and the add buttons. initialize must run before executeParentAction
 * or setStatus, because those use the lateinit children.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskAttachmentView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskAttachmentsWidget(
    var contextFA: FragmentActivity,
    var intent: Intent,
    var observer: BaseLifecycleObserver,
    var actionHandler: ActionHandler? = null,
    var cacheDataHandler: CacheDataHandler? = null,
    private val isUpdatePermissionEnabled: Boolean = false,
    var tasks: Tasks
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActionHandler {

    /**
     * Falls back to an empty Navigator when the intent has no "NAVIGATOR" extra, so the children
     * are then built with that Navigator's default id and module name.
     */
    private val data = getNavigator(intent)
    override val view: TaskAttachmentView = TaskAttachmentView(contextFA)
    /**
     * Assigned only in setAttachmentView; reading either child before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var beforeAttachmentWidget: TaskAttachmentWidget
    lateinit var afterAttachmentWidget: TaskAttachmentWidget

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    fun getViewModel(): WOTaskVM {
        // Keyed on this widget's viewModelStore, so repeated calls on the same store return the
        // same WOTaskVM instance.
        return ViewModelProvider(viewModelStore, WOTaskVM.BaseVMFactory()).get(WOTaskVM::class.java)
    }

    @Composable
    override fun getComposeView(): ComposeView {
        // No content is set on this ComposeView; the AndroidView call places view into the
        // composition that calls this method.
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // A view can only have one parent, so detach it before hosting it again
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setHeaderName(contextFA.getString(R.string.attachments))
        setAttachmentView()
    }

    private fun setAttachmentView() {
        // The child receives type 1 from BEFORE and the task's statusNew, which it can use for its
        // own add-button state.
        beforeAttachmentWidget = TaskAttachmentWidget(
            contextFA,
            getNavigatorIntent(),
            observer,
            this,
            null,
            AttachmentType.BEFORE.type,
            isUpdatePermissionEnabled,
            tasks.statusNew
        )
        beforeAttachmentWidget.updateOrientation(FcListConstants.ListOrientation.HORIZONTAL)
        beforeAttachmentWidget.setupView(AttachmentType.BEFORE.typeName)
        val beforeAttachmentModifier = WidgetModifier(
            parentRecordId = data.id,
            parentModuleName = data.moduleName
        )
        beforeAttachmentWidget.initialize(beforeAttachmentModifier)

        afterAttachmentWidget = TaskAttachmentWidget(
            contextFA,
            getNavigatorIntent(),
            observer,
            this,
            null,
            AttachmentType.AFTER.type,
            isUpdatePermissionEnabled,
            tasks.statusNew
        )
        afterAttachmentWidget.updateOrientation(FcListConstants.ListOrientation.HORIZONTAL)
        afterAttachmentWidget.setupView(AttachmentType.AFTER.typeName)
        val afterAttachmentModifier = WidgetModifier(
            parentRecordId = data.id,
            parentModuleName = data.moduleName
        )
        afterAttachmentWidget.initialize(afterAttachmentModifier)

        // Clearing first keeps a repeated call from stacking duplicate children; "Before" is added
        // first, so it is shown first.
        view.getAttachmentView().removeAllViews()
        view.getAttachmentView().addView(beforeAttachmentWidget.view)
        view.getAttachmentView().addView(afterAttachmentWidget.view)
    }

    /**
     * A new Intent is built per call, so each child holds its own.
     */
    private fun getNavigatorIntent(): Intent {
        val intent = Intent()
        intent.putExtra("NAVIGATOR", Navigator("taskattachments", data.id))
        return intent
    }

    /**
     * Does nothing; the children load their data when initialized.
     */
    override fun refresh() {}

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // When loading ends, add buttons are enabled only if the task is not CLOSED and update
        // permission is on; with permission false, both stay disabled whatever the status.
        if (event == "attachment-event") {
            view.hideLoading()
            if (tasks.statusNew != AppConstants.TaskTypes.CLOSED.type && isUpdatePermissionEnabled) {
                beforeAttachmentWidget.view.enableAddBtn()
                afterAttachmentWidget.view.enableAddBtn()
            } else {
                beforeAttachmentWidget.view.disableAddBtn()
                afterAttachmentWidget.view.disableAddBtn()
            }
        } else if (event == "attachment-adding") {
            view.showLoading()
            beforeAttachmentWidget.view.disableAddBtn()
            afterAttachmentWidget.view.disableAddBtn()
        }
    }

    /**
     * Forwards to both children only; tasks.statusNew is unchanged, and executeParentAction still
     * reads it.
     */
    fun setStatus(taskStatus: Int) {
        beforeAttachmentWidget.setStatus(taskStatus)
        afterAttachmentWidget.setStatus(taskStatus)
    }

    fun hideDivider() {
        view.hideDivider()
    }

    /**
     * type is handed to the child as its attachment type (1 or 2), and typeName becomes the
     * child's label through setupView.
     */
    enum class AttachmentType(val type: Int, val typeName: String) {
        BEFORE(1, "Before"),
        AFTER(2, "After")
    }
}
