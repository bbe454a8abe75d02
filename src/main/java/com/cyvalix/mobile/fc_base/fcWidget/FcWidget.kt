/*
 * Base class for a widget hosted in a FragmentActivity. Its constructor builds a non-cancelable
 * progress dialog and an error dialog, both with transparent backgrounds. initialize marks the
 * widget ready and registers it with the shared BaseLifecycleObserver under a generated id.
 * showError fills in and opens the error dialog, and onDestroy dismisses both dialogs. The other
 * lifecycle and action hooks are empty defaults for subclasses to override.
 */
package com.cyvalix.mobile.fc_base.fcWidget

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.R
import com.google.android.material.snackbar.Snackbar

abstract class FcWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null,
) {


   /**
    * Defaults to null; customView simply reads this property, so an override here also changes
    * what customView returns.
    */
   open val view: View? = null

    var isInitialized = false

    val customView: View?
        get() = view

    var tag : String? = null

   /**
    * Lazy, so the store is created on first access; in this class only clearData touches it.
    */
   protected val viewModelStore: ViewModelStore by lazy {
       ViewModelStore()
   }

    /**
     * Fixed once per instance at construction and used as the key in observer.setWidget.
     */
    val localWidgetId = View.generateViewId()


    /**
     * Built in the constructor from contextFA, so a widget can only be created with an activity
     * already available.
     */
    val progressDialog = Dialog(contextFA)

    private val errorDialog = Dialog(contextFA)

    var errorTv: TextView? = null

    private var errorActionTv: TextView? = null

    /**
     * Runs after the property initializers above, so both dialogs already exist when they are
     * configured here.
     */
    init {
        val colorDrawable = ColorDrawable(contextFA.resources.getColor(R.color.transparent, null))
        val v: View = contextFA.layoutInflater.inflate(R.layout.progress_layout, null)
        progressDialog.setContentView(v)
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(colorDrawable)
        progressDialog.create()

        // This local view is separate from the open view property.
        val view: View = contextFA.layoutInflater.inflate(com.cyvalix.mobile.fc_base.R.layout.error_layout,null)

        errorTv = view.findViewById(com.cyvalix.mobile.fc_base.R.id.error_Tv)
        errorActionTv = view.findViewById(com.cyvalix.mobile.fc_base.R.id.action_tv)

        errorDialog.setContentView(view)
        errorDialog.setCancelable(false)
        errorDialog.window?.setBackgroundDrawable(colorDrawable)
        errorDialog.create()
    }


    /**
     * Subclasses that override this should call super, or isInitialized stays false and the
     * observer never gets the widget.
     */
    open fun initialize(widgetModifier: WidgetModifier) {
        isInitialized = true
        observer.setWidget(localWidgetId, this)
    }

    open fun executeAction(params: Bundle) {}

    open fun executeActionWithCallBack(
        params: Bundle,
        function: (Bundle) -> Unit
    ) {
        
    }

    abstract fun refresh()


    open fun hide() {

    }

    open fun show() {

    }

    fun showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        // The Snackbar is anchored to the activity's android.R.id.content root.
        Snackbar.make(contextFA.findViewById(android.R.id.content), message, duration).show()
    }

    fun showError(message: String, actionName: String = contextFA.getString(com.cyvalix.mobile.fc_base.R.string.ok)) {
        errorTv?.text = message
        // The click listener is replaced on each call, and tapping the action only dismisses the
        // dialog, because the dialog cannot be cancelled.
        errorActionTv?.apply {
            this.text = actionName
            setOnClickListener {
                errorDialog.dismiss()
            }
        }
        errorDialog.show()
    }

    open fun onStop() {
    }

    open fun onStart() {

    }

    open fun enable() {

    }

    open fun disable() {

    }

    open fun showProgress() {

    }

    open fun hideProgress() {

    }

    open fun onLowMemory() {  }

    open  fun onResume() {

    }

    /**
     * Overrides should call super so neither dialog stays attached to the activity after the
     * widget is destroyed.
     */
    open fun onDestroy() {
        progressDialog.dismiss()
        errorDialog.dismiss()
    }

    open fun onPause() {

    }

    open fun clearData() {
        // If the store was never used, this first creates it through lazy and then clears it.
        viewModelStore.clear()
    }

    open fun getFloatingButton(): List<FloatingActionButtonData>? = null

    @Composable
    abstract fun getComposeView(): ComposeView

    open fun setVisibleWidgets(idList: List<String>) {}

}
