/*
 * Resolves page-builder widget type strings into new widget instances. Each lookup method is a
 * `when` over fixed type names. Every match builds a fresh widget from the same five constructor
 * dependencies, and an unknown name yields null. Preconfigured and flexible types live in separate
 * methods, and this class supplies no fixed widgets. The class is open, so subclasses can add
 * their own type names and hand every other name back to these methods.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary.ClassificationWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.defaultSummaryCard.FcSummaryCardWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.approval.ApprovalWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget.AttachmentWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history.HistoryWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.relatedWidget.RelatedRecordWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.relatedWidget.RelationshipWidget
import com.cyvalix.mobile.cyvalixPortal.stateflow.domain.OnlineStateFlowWidget
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder

/**
 * Supplies the platform specific flexible / preconfigured widgets for the page builder.
 * Flexible widgets are created in [getFlexibleWidget] and preconfigured widgets in [getPreconfiguredWidget].
 */
open class WidgetBuilder constructor(
	private val contextFA: FragmentActivity,
	private val intent: Intent,
	private val observer: BaseLifecycleObserver,
	private val actionHandler: ActionHandler,
	private val cacheDataHandler: CacheDataHandler
) : BaseWidgetBuilder<Navigator>() {

	/**
	 * Only STATE_FLOW and APPROVAL are recognised here. Each call constructs a new instance, so
	 * repeated lookups of the same type never return the same widget object.
	 */
	override fun getPreconfiguredWidget(widgetType: String): FcWidget<Navigator>? {
		return when (widgetType) {
			"STATE_FLOW" -> {
				OnlineStateFlowWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			"APPROVAL" -> {
				ApprovalWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			else -> null
		}
	}

	/**
	 * Matching is exact and case-sensitive, so a name such as "comment" or "ACTIVITY " with a
	 * trailing space falls through to null.
	 */
	override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
		return when (widgetType) {
			"ATTACHMENT" -> {
				AttachmentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			"ACTIVITY" -> {
				HistoryWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			"SYSTEM_BUTTON" -> {
				SystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			"BULK_RELATED_LIST" -> {
				RelatedRecordWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			
			"CLASSIFICATION" -> {
				ClassificationWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}
			
			"SUMMARY_FIELDS_WIDGET" -> {
				FcSummaryCardWidget(
					contextFA,
					intent,
					observer,
					actionHandler,
					cacheDataHandler
				)
			}

			"BULK_RELATION_SHIP_WIDGET" -> {
				RelationshipWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
			}

			"COMMENT" -> {
				// COMMENT is the one type whose widget class depends on runtime state.
				// AppUtil.isRevive() is checked on every lookup: it yields CommentCardWidget when
				// true and CommentWidget otherwise.
				if (AppUtil.isRevive()) {
					CommentCardWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
				} else {
					CommentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
				}
			}
			else -> null
		}
	}

	/**
	 * Returning null for every type means this builder never produces a fixed widget.
	 */
	override fun getFixedWidget(widgetType: String): FcWidget<Navigator>? {
		return null
	}

	/**
	 * ACTIVITY, the key that getFlexibleWidget maps to HistoryWidget, is the only type reported as
	 * list-supported. A new mutable list is built on each call.
	 */
	override fun supportedListWidget(): List<String> {
		return mutableListOf("ACTIVITY")
	}

}
