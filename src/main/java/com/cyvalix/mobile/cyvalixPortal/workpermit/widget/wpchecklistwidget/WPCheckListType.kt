/*
 * Defines how checklist rows are parsed, laid out, bound and compared in the shared list widget.
 * Server strings are parsed into item or header models. Header, shimmer, placeholder and footer
 * slots all reuse the header view holder, while ordinary rows get the checklist view holder
 * together with the listener and a running question number. The comparator matches rows by id, and
 * updateItem copies fresh values into an existing checklist item in place.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.CheckListItemModel
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WPCheckListHeaderModel
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WorkPermitList
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class WPCheckListType(private val checkListListener: CheckListListener) : BaseWPCheckListType<WorkPermitList>() {

    // Running question number; reset whenever a header view holder is created
    private var questionCount: Int = 0
    /**
     * Parses each string in order through the one-argument parseItem, giving one item per input
     * string.
     */
    override suspend fun parser(body: List<String>): List<WorkPermitList> {
        return body.map { parseItem(it) }
    }

    override suspend fun parseItem(body: String): WorkPermitList = CheckListItemModel().parse(body)

    /**
     * Overload that also hands the permit status and parent id to the item parser.
     */
    suspend fun parseItem(body: String, permitStatus: Int, parentId: Long): WorkPermitList = CheckListItemModel().parse(body, permitStatus, parentId)

    suspend fun parseHeaderItem(body: String): WPCheckListHeaderModel {
        return WPCheckListHeaderModel().parse(body)
    }

    /**
     * The base item layout is the header layout; checklist rows use getChildItemLayout instead.
     */
    override fun getItemLayout(): Int = R.layout.layout_wp_check_list_header_item

    private fun getChildItemLayout(): Int = R.layout.layout_wp_check_list

    override fun getShimmerLayout(): Int = R.layout.layout_fc_comment_item_shimmer


    /**
     * Shimmer, placeholder and footer all return a header holder built on the header layout, cast
     * unchecked to U.
     */
    override fun <U : FcBaseListVH<WorkPermitList>> getShimmerVH(parent: ViewGroup): U {
        return WPCheckListHeaderVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<WorkPermitList>> getPlaceHolder(parent: ViewGroup): U {
        return WPCheckListHeaderVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<WorkPermitList>> getFooterVH(parent: ViewGroup): U {
        return WPCheckListHeaderVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<WorkPermitList>> getHeaderVH(parent: ViewGroup): U {
        // Restarts numbering, so after a second header the next row holder created gets 1 again.
        questionCount = 0
        return WPCheckListHeaderVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<WorkPermitList>> getViewHolder(parent: ViewGroup): U {
        // The number counts row holders created since the last header, e.g. a header then three
        // rows gives 1, 2 and 3. It is fixed when the holder is created and is not recomputed when
        // the holder is rebound to another item.
        questionCount += 1
        return WPCheckListVH(parent.inflate(getChildItemLayout()), checkListListener, questionCount) as U
    }

    /**
     * A new callback object is built each time the property is read.
     */
    override val comparator: DiffUtil.ItemCallback<WorkPermitList> get() {
        return object : DiffUtil.ItemCallback<WorkPermitList>() {
            override fun areItemsTheSame(oldItem: WorkPermitList, newItem: WorkPermitList): Boolean {
                // Identity is the id alone, so a header and an item with equal ids are treated as
                // the same row.
                return oldItem.id  == newItem.id
            }

            override fun areContentsTheSame(oldItem: WorkPermitList, newItem: WorkPermitList): Boolean {
                // All three branches end in the same equals check, so mixed types are also
                // compared with equals.
                return if (newItem is WPCheckListHeaderModel && oldItem is WPCheckListHeaderModel) {
                    val oldItemModel = oldItem
                    val newItemModel = newItem
                    oldItemModel == newItemModel
                } else if (newItem is CheckListItemModel && oldItem is CheckListItemModel) {
                    val oldItemModel = oldItem
                    val newItemModel = newItem

                    oldItemModel == newItemModel
                } else
                    oldItem == newItem
            }
        }
    }

    override fun updateItem(previous: WorkPermitList, updated: WorkPermitList) {
        // Copies each listed field into the previous instance so that object is kept; pairs that
        // are not both CheckListItemModel, such as headers, are left unchanged.
        if (previous is CheckListItemModel && updated is CheckListItemModel) {
            previous.id = updated.id
            previous.item = updated.item
            previous.type = updated.type
            previous.isReviewed = updated.isReviewed
            previous.requiredEnum = updated.requiredEnum
            previous.reviewedValue = updated.reviewedValue
            previous.remarks = updated.remarks
            previous.checkListId = updated.checkListId
            previous.categoryId = updated.categoryId
            previous.validationType = updated.validationType
            previous.permitStatus = updated.permitStatus
            previous.parentId = updated.parentId
        }
    }
}
