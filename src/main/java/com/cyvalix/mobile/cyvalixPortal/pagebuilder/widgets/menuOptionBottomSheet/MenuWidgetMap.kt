/*
 * Turns a menu widget type into a matching widget instance, handing each one the same listener,
 * activity, intent, observer and handlers this map was built with. Only CUSTOM_BUTTON and
 * OFFLINE_LIST produce a widget; every other type yields null, which the bottom sheet still
 * records and lays out as an empty slot.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants.MenuWidgetType
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.customButton.CustomButtonListWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler

class MenuWidgetMap(
  private val bottomSheetListener: MenuBottomSheetListener,
  private val context: FragmentActivity,
  private val intent: Intent,
  private val observer: BaseLifecycleObserver,
  private val actionHandler: ActionHandler?,
  private val cacheDataHandler: CacheDataHandler?,
) {
  /**
   * Each call builds a new widget, so asking twice for one type gives two separate instances.
   */
  fun getSupportedWidget(
    widgetType: MenuWidgetType,
  ): FcWidget<MenuDataModel>? {
    // The result is cast to FcWidget of MenuDataModel; the generic part of that cast is not
    // checked at runtime, and null passes through unchanged.
    return when (widgetType) {
      MenuWidgetType.CUSTOM_BUTTON -> CustomButtonListWidget(
        bottomSheetListener = bottomSheetListener,
        context = context,
        intent = intent,
        observer = observer, actionHandler = actionHandler,
        cacheDataHandler = cacheDataHandler
      )

      MenuWidgetType.OFFLINE_LIST -> OfflineListWidget(
        bottomSheetListener = bottomSheetListener,
        context = context, intent = intent,
        observer = observer,
        actionHandler = actionHandler,
        cacheDataHandler = cacheDataHandler
      )

      else -> null
    } as FcWidget<MenuDataModel>?
  }
}
