/*
 * Shows a bottom-sheet dialog that stacks one Compose-hosted widget per configured menu type, and
 * swaps them for a no-data message once every type has reported empty. newInstance stores its
 * arguments in companion fields that all instances share, so the most recent call decides what any
 * sheet builds. When the view is created, the type list seeds the no-data map, and MenuWidgetMap
 * builds each widget, which is added to the layout and then initialized. Widgets call back through
 * showNoData, and dismiss clears their data.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants.MenuWidgetType
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class MenuOptionBottomSheet : Hilt_MenuOptionBottomSheet(), MenuBottomSheetListener {

  companion object {
    /**
     * These values live in the companion rather than in fragment arguments, so they are not per
     * instance; onViewCreated reads whatever the last newInstance call stored.
     */
    private var navigator: Navigator = Navigator()
    private var widgetList: MutableList<MenuWidgetType> = mutableListOf()
    private var dataHandler: CacheDataHandler? = null
    private var actionHandler: ActionHandler? = null

    @JvmStatic
    fun newInstance(
      widgetList: List<MenuWidgetType>,
      navigator: Navigator,
      actionHandler: ActionHandler,
      cacheDataHandler: CacheDataHandler,
    ): MenuOptionBottomSheet {
      this.navigator = navigator
      // The list is cleared before copying so that types from an earlier call do not carry over.
      this.widgetList.clear()
      this.widgetList.addAll(widgetList)
      this.actionHandler = actionHandler
      this.dataHandler = cacheDataHandler
      return MenuOptionBottomSheet()
    }
  }

  @Inject
  lateinit var context: FragmentActivity

  @Inject
  lateinit var widgetObserver: BaseLifecycleObserver

  @Inject
  lateinit var observer: LifeCycleResultObserver

  private lateinit var widgetsParentLayout: LinearLayout
  private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
  /**
   * Keyed by widget type; unsupported types are stored as null, which dismiss skips through its
   * null check.
   */
  private val widgetMapList = mutableMapOf<MenuWidgetType, FcWidget<MenuDataModel>?>()
  /**
   * A type's entry becomes true once its widget has reported no data; showNoData then checks every
   * entry.
   */
  private val noDataStatusMap = mutableMapOf<MenuWidgetType, Boolean>()
  private var messageTV: TextView? = null

  override fun updateAnalyticsTracker() {
    trackerUtil.postScreenName("MenuOptionBottomSheet", navigator.moduleName)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    updateAnalyticsTracker()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Expand the sheet when shown and dismiss it on a tap outside
    dialog?.setOnShowListener { dialog ->
      val bSheet: FrameLayout? =
          (dialog as BottomSheetDialog).findViewById(
              com.google.android.material.R.id.design_bottom_sheet)
      // The behavior comes from the dialog's design_bottom_sheet container; if that view is not
      // found it stays null, and the state changes below do nothing.
      bottomSheetBehavior = bSheet?.let { BottomSheetBehavior.from(it) }
      bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
      bottomSheetBehavior?.isDraggable = true
      bottomSheetBehavior?.isFitToContents = true

      // The touch_outside view covers the area around the sheet, so clicking it goes through the
      // overridden dismiss, which also clears widget data.
      this@MenuOptionBottomSheet.dialog?.window?.decorView?.findViewById<View?>(com.google.android.material.R.id.touch_outside)?.setOnClickListener{
        this@MenuOptionBottomSheet.dismiss()
      }
    }
    return inflater.inflate(R.layout.menu_option_bottom_sheet, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    widgetsParentLayout = view.findViewById(R.id.other_items_layout)
    messageTV = view.findViewById(R.id.message_tv)
    // Every configured type starts as false, so the no-data message appears only after each one
    // has reported.
    widgetList.forEach { noDataStatusMap[it] = false }
    getSupportedWidgets()
  }

  override fun dismiss() {
    // Widget data is cleared before the dialog closes; null entries for unsupported types are
    // skipped.
    widgetMapList.values.forEach { it?.clearData() }
    super.dismiss()
  }

  /**
   * Marks the type and recomputes visibility. With types A and B, a report from A alone leaves the
   * widgets visible; after B also reports, the layout is hidden and the message is shown. A type
   * that is not in the list adds a new true entry.
   */
  override fun showNoData(widgetType: MenuWidgetType) {
    noDataStatusMap[widgetType] = true
    var allWidgetStatus = true
    noDataStatusMap.forEach {
      if (it.value.not()) {
        allWidgetStatus = false
      }
    }

    if (allWidgetStatus) {
      widgetsParentLayout.visibility = View.GONE
      messageTV?.visibility = View.VISIBLE
      messageTV?.text = context.getString(R.string.no_data_found)
    } else {
      widgetsParentLayout.visibility = View.VISIBLE
      messageTV?.visibility = View.GONE
    }
  }

  private fun getSupportedWidgets() {
    // Old views and widget references are dropped first, so a rebuild does not stack duplicates.
    widgetsParentLayout.removeAllViews()
    widgetMapList.clear()

    // One factory and one intent are shared by every widget built here.
    val widgetMap = MenuWidgetMap(
      bottomSheetListener = this,
      context = context,
      intent = getMenuIntent(),
      cacheDataHandler = dataHandler,
      actionHandler = actionHandler,
      observer = widgetObserver
    )

    widgetList.forEach { widgetType ->
      addWidgetToView(widgetType, widgetMap.getSupportedWidget(widgetType))
    }
  }

  private fun getMenuIntent(): Intent {
    val intent = Intent()
    // The extra carries the navigator id, its module name with null replaced by an empty string,
    // and this fragment's arguments.
    intent.putExtra(
      "MenuDataModel",
      MenuDataModel(navigator.id, navigator.moduleName ?: "", arguments)
    )
    return intent
  }

  private fun addWidgetToView(menuWidgetType: MenuWidgetType, widget: FcWidget<MenuDataModel>?) {
    // The widget is recorded even when null, so the map has an entry for every configured type.
    widgetMapList[menuWidgetType] = widget
    // A ComposeView is added for every type, including unsupported ones, whose content is then
    // empty.
    ComposeView(context).apply {
      setContent {
        widget?.getComposeView()
      }
      widgetsParentLayout.addView(this)
    }
    // Initialization runs only after the view is attached to the layout.
    widget?.initialize(
      WidgetModifier(null, null, -1L, "", null, null, null, null, null, null, null, null, null, null, null)
    )
  }

}
