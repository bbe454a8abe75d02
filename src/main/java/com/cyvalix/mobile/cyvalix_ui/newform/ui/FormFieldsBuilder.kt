/*
 * Turns one FormSection into a SectionData of field widgets keyed by field id. getFormFields
 * copies the section's fields, orders them by sequence number, and for each field asks the
 * optional app builder first, then falls back to a choice by display type. Fields that end up with
 * no widget are left out. Alongside the main map it fills four side maps: widgets other fields
 * depend on, facility time slots, multi-currency widgets and line items. A time-slot widget reads
 * its facility id from dependsOnMap when it is created, so the sorted order decides which earlier
 * fields it can see.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.SectionData
import com.cyvalix.mobile.cyvalix_ui.newform.domain.AssetSpaceWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.AttachmentWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.CommentWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.CurrencyWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.DateTimeWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.DateWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.DecimalWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.DecisionBoxWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.DurationWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.FileWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LookupBaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LookupWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiCurrencyWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiLookupBaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiSelectBoxWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.NotesWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.NumberWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.PhotoWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.RadioWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.SelectBoxWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.SignatureWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.SiteWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.TeamStaffWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.TextAreaWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.TimeSlotWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.UrlWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

import javax.inject.Inject

/**
 * Holds the activity handed to every widget it builds; the instance keeps no other state, so each
 * getFormFields call starts with fresh maps.
 */
class FormFieldsBuilder @Inject constructor(val context: FragmentActivity) {

    /**
     * Builds widgets for the section's fields in sequence order. ruleFields only feeds each
     * widget's boolean flag through contains(id). When isSiteNeeded is false, the siteId lookup is
     * dropped entirely. If appWidgetBuilder is given, it gets the first say on every field. A null
     * or empty field list returns a SectionData with five empty maps.
     */
    fun getFormFields(
        ruleFields: List<Long>,
        section: FormSection,
        observer: LifeCycleResultObserver,
        isSiteNeeded: Boolean = true,
        appWidgetBuilder: BaseFieldBuilder? = null
    ): SectionData {
        // All maps are linked, so iteration follows the sorted field order; a repeated id
        // overwrites the widget but keeps the position of its first insertion.
        val map = linkedMapOf<Long, BaseFieldWidget>()
        // Collects widgets that later fields read from: the site, non-picklist lookups,
        // asset/space choosers and team-staff assignment. The time-slot branch below scans it.
        val dependsOnMap = linkedMapOf<Long, BaseFieldWidget>()
        val timeSlotsMap = linkedMapOf<Long, BaseFieldWidget>()
        val multiCurrencyMap = linkedMapOf<Long, MultiCurrencyWidget>()
        val lineItemsMap = linkedMapOf<Long, BaseFieldWidget>()
        // A fresh list, so sorting below leaves section.fields in its original order.
        val model = mutableListOf<FormField>()
        val cyvalixUtil = CyvalixUtil.getInstance()
        // Null or empty fields leave model empty, the loop does nothing and every map is returned
        // empty.
        if (section.fields != null && section.fields!!.isNotEmpty()) {
            section.fields?.let { fields ->
                model.addAll(fields)
            }
        }
        // sortBy is stable, so fields sharing a sequence number keep their order from the section;
        // a list of 0 or 1 fields needs no sort.
        if (model.size > 1) {
            model.sortBy { it.sequenceNumber }
        }

        for (formField in model) {
            var formWidget: BaseFieldWidget? = null

            // A field the app's builder gives no widget for goes to the display-type mapping below.
            formWidget = appWidgetBuilder?.getWidget(context, formField, observer, ruleFields, section)

            // Widgets from appWidgetBuilder skip this block, so they never join dependsOnMap,
            // timeSlotsMap or multiCurrencyMap.
            if (formWidget == null) {
                // A null display type is treated as UNKNOWN, which has no branch here, so it
                // reaches the empty else and produces no widget; the same holds for any other
                // unlisted type.
                when (formField.displayTypeEnum ?: Constants.FORM_DISPLAYTYPE.UNKNOWN) {
                    Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                        // The siteId lookup is special-cased: it becomes a SiteWidget registered
                        // as a dependency, or, when isSiteNeeded is false, no widget at all, so
                        // the field is absent from every map.
                        if (formField.name == "siteId") {
                            if (isSiteNeeded) {
                                formWidget = SiteWidget(
                                    context,
                                    FormFieldWidget(formField, formField.id),
                                    ruleFields.contains(formField.id),
                                    observer
                                )
                                dependsOnMap[formField.id] = formWidget
                            }
                        } else {
                            // True only when the field has a lookupModule whose type equals 2.
                            val isPickList = formField.field?.lookupModule != null && formField.field?.lookupModule?.type == 2
                            // Picklist lookups use the simple lookup widget unless the wizard permission is granted
                            if (isPickList && !cyvalixUtil.checkPermission("PICKLIST_LOOKUP_WIZARD")) {
                                // Without the permission, a picklist gets the plain LookupWidget
                                // and is not registered as a dependency.
                                formWidget = LookupWidget(
                                    context,
                                    FormFieldWidget(formField, formField.id),
                                    ruleFields.contains(formField.id),
                                    observer
                                )
                            } else {
                                // Reached for ordinary lookups, and for picklists when the wizard
                                // permission is granted.
                                formWidget = LookupBaseWidget(
                                    context,
                                    FormFieldWidget(formField, formField.id),
                                    ruleFields.contains(formField.id),
                                    observer
                                )
                                // Same test as isPickList. On this branch it is true only for
                                // picklists under the wizard permission, which are kept out of
                                // dependsOnMap while every other lookup joins it.
                                val isPicklist = formField.field?.lookupModule != null && formField.field?.lookupModule?.type == 2
                                if (!isPicklist) {
                                    dependsOnMap[formField.id] = formWidget
                                }
                            }
                        }
                    }
                    Constants.FORM_DISPLAYTYPE.MULTI_LOOKUP_SIMPLE -> {
                        // Multi lookups get a widget but are not registered as dependencies.
                        formWidget = MultiLookupBaseWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.SPACECHOOSER, Constants.FORM_DISPLAYTYPE.WOASSETSPACECHOOSER -> {
                        // Both chooser types share one widget class and are registered in
                        // dependsOnMap.
                        formWidget = AssetSpaceWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                        dependsOnMap[formField.id] = formWidget
                    }
                    Constants.FORM_DISPLAYTYPE.TEXTBOX -> {
                        // TEXTBOX, TEXTAREA and LARGE_TEXT all map to TextAreaWidget.
                        formWidget = TextAreaWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.SELECTBOX -> {
                        // Only a backing field whose dataTypeEnum is MULTI_ENUM gets multi-select;
                        // a null field or any other data type gets the single-select widget.
                        formWidget = if (formField.field?.dataTypeEnum == "MULTI_ENUM") {
                            MultiSelectBoxWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                        } else {
                            SelectBoxWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                        }
                    }
                    Constants.FORM_DISPLAYTYPE.RADIO -> {
                        formWidget = RadioWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.DECISION_BOX -> {
                        formWidget = DecisionBoxWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.NUMBER -> {
                        formWidget = NumberWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    // The facility id is resolved once, at build time, from widgets already placed
                    // in dependsOnMap, so the facility field must sort before this one to be seen.
                    Constants.FORM_DISPLAYTYPE.FACILITY_BOOKING_SLOTS -> {
                        // Stays -1 when no earlier dependency is named facility or none has a
                        // whole-number value.
                        var facilityId: Long = -1
                        if (dependsOnMap.values.isNotEmpty()) {
                            // Every entry is checked and the last facility field with a numeric
                            // value wins; for example, values "12" then "x" give 12, while "12"
                            // then "34" give 34.
                            for ((_, value) in dependsOnMap) {
                                if (value.fieldWidget.formField.name == "facility") {
                                    // toLongOrNull guards the toLong below, so a value such as
                                    // "7.5" or null leaves facilityId unchanged and the forced
                                    // non-null call cannot throw.
                                    if (value.fieldWidget.formField.value?.toLongOrNull() != null) {
                                        facilityId = value.fieldWidget.formField.value?.toLong()!!
                                    }
                                }
                            }
                        }
                        formWidget = TimeSlotWidget(
                            facilityId,
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                        // Registered separately so time-slot widgets can be reached without
                        // scanning the main map.
                        timeSlotsMap[formField.id] = formWidget
                    }
                    Constants.FORM_DISPLAYTYPE.SIGNATURE -> {
                        formWidget = SignatureWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.DATE -> {
                        formWidget = DateWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.DATETIME -> {
                        formWidget = DateTimeWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.ATTACHMENT -> {
                        formWidget = AttachmentWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.IMAGE, Constants.FORM_DISPLAYTYPE.PHOTO -> {
                        // IMAGE and PHOTO share PhotoWidget.
                        formWidget = PhotoWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.FILE -> {
                        formWidget = FileWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.CURRENCY -> {
                        formWidget =
                            CurrencyWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                    }
                    Constants.FORM_DISPLAYTYPE.MULTI_CURRENCY -> {
                        formWidget =
                            MultiCurrencyWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                        // formWidget is typed BaseFieldWidget?, so the cast is needed for the
                        // typed map; it cannot fail because the variable was just assigned a
                        // MultiCurrencyWidget.
                        multiCurrencyMap[formField.id] = formWidget as MultiCurrencyWidget
                    }
                    Constants.FORM_DISPLAYTYPE.DECIMAL -> {
                        formWidget =
                            DecimalWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                    }
                    Constants.FORM_DISPLAYTYPE.DURATION -> {
                        formWidget =
                            DurationWidget(
                                context,
                                FormFieldWidget(formField, formField.id),
                                ruleFields.contains(formField.id),
                                observer
                            )
                    }
                    Constants.FORM_DISPLAYTYPE.TEAMSTAFFASSIGNMENT -> {
                        // Team-staff assignment is also registered as a dependency that later
                        // fields can read.
                        formWidget = TeamStaffWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                        dependsOnMap[formField.id] = formWidget
                    }
                    Constants.FORM_DISPLAYTYPE.TEXTAREA -> {
                        formWidget = TextAreaWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.LARGE_TEXT -> {
                        formWidget = TextAreaWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.TICKETNOTES -> {
                        // Ticket notes use CommentWidget, whereas NOTES below uses NotesWidget.
                        formWidget = CommentWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    Constants.FORM_DISPLAYTYPE.NOTES -> {
                        formWidget = NotesWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }

                    Constants.FORM_DISPLAYTYPE.URL_FIELD -> {
                        formWidget = UrlWidget(
                            context,
                            FormFieldWidget(formField, formField.id),
                            ruleFields.contains(formField.id),
                            observer
                        )
                    }
                    else -> {

                    }
                }
            }
            // Only fields that ended with a widget, from the app builder or the mapping, reach the
            // main map. They are keyed by the id inside the widget's FormFieldWidget, which is
            // formField.id for the built-in widgets.
            formWidget?.let { widget ->
                map[widget.fieldWidget.formField.id] = widget
                // The mapping above has no INVREQUEST_LINE_ITEMS branch, so this map is filled
                // only when appWidgetBuilder returned a widget for such a field; those widgets
                // also sit in the main map.
                if (formField.displayTypeEnum == Constants.FORM_DISPLAYTYPE.INVREQUEST_LINE_ITEMS) {
                    lineItemsMap[formField.id] = widget
                }
            }
        }

        // SectionData takes the maps in this order: main map, dependencies, time slots,
        // multi-currency and line items.
        return SectionData(
            map,
            dependsOnMap,
            timeSlotsMap,
            multiCurrencyMap,
            lineItemsMap
        )
    }
}
