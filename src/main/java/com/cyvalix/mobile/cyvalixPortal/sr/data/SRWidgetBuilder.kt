/*
 * Turns the flexible widget type strings declared in SRPageDataSource into concrete widget
 * instances. The activity, intent, lifecycle observer, action handler and cache handler are kept
 * as private fields. The same objects go to the base WidgetBuilder, so custom widgets and
 * inherited ones share them.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.data

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget.AttachmentWidget
import com.cyvalix.mobile.cyvalixPortal.sr.widget.SRCommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.sr.widget.SRDescriptionWidget
import com.cyvalix.mobile.cyvalixPortal.sr.widget.SRSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.survey.widget.SurveyWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/*
    Custom widget builder check getFlexibleWidget in WidgetBuilder class in pagebuilder and provide custom widget by checking widgetType
 */
class SRWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Creates a fresh widget on each call rather than caching one. The result is nullable only
     * because the fallback to the base class may return null. Matching is exact and case-sensitive
     * on the type string.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {


        return when (widgetType) {
            "SR_COMMENT_WIDGET" -> {
                SRCommentCardWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            "SURVEY_WIDGET" -> {
                SurveyWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            "SR_DESCRIPTION_WIDGET" -> {
                SRDescriptionWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            "SUMMARY_FIELDS_WIDGET" -> {
                SRSummaryWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            "ATTACHMENT" -> {
                // Only this case passes an extra boolean argument to the widget it creates.
                AttachmentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler, true)
            }

            else -> {
                // Any type not listed above, such as BULK_RELATED_LIST, goes to the inherited
                // mapping.
                super.getFlexibleWidget(widgetType)
            }
        }
    }
}
