/*
 * Draws one summary field as a label plus one of several value forms: plain text, underlined link
 * text with a file or URL icon beside it, a signature image, or an inline currency widget. map
 * works in passes that run in order, and each pass overrides the visibility and styling set by the
 * one before. The first pass chooses by data type, the second by whether the item carries a file
 * with an original URL, and the last recolours values that match the item id. Taps on the row and
 * opened links both go through SummaryFieldsUtil, which is given this holder.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.SummaryFieldsUtil
import com.cyvalix.mobile.cyvalixPortal.util.ViewUtil
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueTypo
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueWidget
import com.cyvalix.mobile.cyvalix_ui.currency.MultiCurrencyValueWidget
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class CyvalixPropertiesVH(itemView: View, var activity: FragmentActivity) : BaseViewHolder<SummaryItem>(itemView) {

    private val labelTv = itemView.findViewById<TextView>(R.id.label_tv)
    private val valueTv = itemView.findViewById<TextView>(R.id.value_tv)
    private val imgIv = itemView.findViewById<ImageView>(R.id.img_iv)
    private val signIv = itemView.findViewById<ImageView>(R.id.sign_iv)
    private val downIv = itemView.findViewById<ImageView>(R.id.down_iv)
    val divider = itemView.findViewById<View>(R.id.style_divider)

    private val currencyValueLl = itemView.findViewById<LinearLayout>(R.id.currency_value_layout)

    companion object {
        const val signature = "Signature"
        const val signed = "Signed"
    }

    override fun map(item: SummaryItem) {
        labelTv.setContent(item.key)
        val value = item.value
        
        // First pass: every branch sets all four value views (text, signature, file icon, currency
        // layout) and the expand arrow, so a recycled holder keeps none of these from the item it
        // showed before.
        when  {
            item.dataTypeEnum.toString().isNotEmpty() && item.dataTypeEnum == Constants.DataTypeEnum.SIGNATURE.toString() -> {
            valueTv.visibility = View.GONE
            signIv.visibility = View.VISIBLE
                imgIv.visibility = View.GONE
                currencyValueLl.visibility = View.GONE
                downIv.hide()
            }
        item.dataTypeEnum.toString().isNotEmpty() && item.dataTypeEnum == Constants.DataTypeEnum.MULTI_ENUM.toString() -> {
            valueTv.visibility = View.VISIBLE
            signIv.visibility = View.GONE
            imgIv.visibility = View.GONE
                currencyValueLl.visibility = View.GONE
            // The arrow appears only for values longer than 40 characters. A 41-character value
            // shows it, and a 40-character value hides it.
            if(value.length > 40){
                downIv.show()
            }else{
                downIv.hide()
            }
            // Toggles between the collapsed and expanded value text
            downIv.setOnClickListener {
                // The arrow's vertical scale also serves as the expanded flag. At 1 the row is
                // collapsed, so flipping the scale to -1 turns the arrow upside down and allows 20
                // lines; any other scale collapses the text back to 2 lines.
                if(downIv.scaleY == 1.0F){
                    downIv.scaleY = -1.0F
                    valueTv.maxLines = 20
                }else{
                    downIv.scaleY = 1.0F
                    valueTv.maxLines = 2
                }

            }

            valueTv.setContent(value)
        }
            else -> {
                valueTv.visibility = View.VISIBLE
                signIv.visibility = View.GONE
                imgIv.visibility = View.GONE
                currencyValueLl.visibility = View.GONE
                valueTv.setContent(value)
                downIv.hide()

             }
        }
        // Second pass: a file with a non-empty original URL takes precedence over the type
        // attributes below. A signature keeps only the signature image, and any other type becomes
        // underlined link text with an icon chosen from the file's content type.
        if (item.file != null && !TextUtils.isEmpty(item.file?.originalUrl)) {  //for actual summary
            if (item.dataTypeEnum.toString().isNotEmpty() && item.dataTypeEnum == Constants.DataTypeEnum.SIGNATURE.toString()) {
                imgIv.visibility = View.GONE
                valueTv.visibility = View.GONE
                signIv.visibility = View.VISIBLE
                currencyValueLl.visibility = View.GONE
            } else {
                valueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.windowsBlue))
                valueTv.paint.isUnderlineText = true
                valueTv.visibility = View.VISIBLE
                imgIv.visibility = View.VISIBLE
                signIv.visibility = View.GONE
                currencyValueLl.visibility = View.GONE

                // The icon is replaced only when the file's content type is non-null.
                item.file?.contentType?.let { contentType -> imgIv.setImageResource(ViewUtil.setFileTypeImage(contentType)) }
            }
        } else {    //for summary fields with type attributes
            // Without a file, the data type picks the styling. Types other than URL, currency and
            // multi-currency only reset the colour and underline, and they keep the visibility
            // chosen by the first pass.
            if (item.dataTypeEnum.isNotEmpty()) {
                if (item.dataTypeEnum == Constants.DataTypeEnum.URL_FIELD.toString()) {
                    valueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.windowsBlue))
                    valueTv.paint.isUnderlineText = true
                    imgIv.visibility = View.VISIBLE
                    signIv.visibility = View.GONE
                    valueTv.visibility = View.VISIBLE
                    currencyValueLl.visibility = View.GONE
                    imgIv.setImageResource(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_url)
                } else if (item.dataTypeEnum == (Constants.DataTypeEnum.CURRENCY_FIELD.toString())) {
                    valueTv.visibility = View.GONE
                    signIv.visibility = View.GONE
                    imgIv.visibility = View.GONE
                    downIv.hide()
                    currencyValueLl.visibility = View.VISIBLE
                    // Clearing the layout first keeps a recycled row to a single currency widget
                    // instead of adding another one on each bind.
                    currencyValueLl.removeAllViews()
                    currencyValueLl.addView(CurrencyValueWidget(itemView.context, item.value, CurrencyValueTypo(14f, R.color.resource_id)).view)
                } else if(item.dataTypeEnum == (Constants.DataTypeEnum.MULTI_CURRENCY_FIELD.toString()) ) {
                    valueTv.visibility = View.GONE
                    signIv.visibility = View.GONE
                    imgIv.visibility = View.GONE
                    downIv.hide()
                    currencyValueLl.visibility = View.VISIBLE
                    currencyValueLl.removeAllViews()
                    currencyValueLl.addView(MultiCurrencyValueWidget(itemView.context, item.value, CurrencyValueTypo(14f, R.color.resource_id)).view)

                } else {
                    valueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.summary_item_dark))
                    valueTv.paint.isUnderlineText = false
                }
            } else {
                // An empty data type also removes any compound drawables from the value text and
                // falls back to plain text only.
                valueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.summary_item_dark))
                valueTv.paint.isUnderlineText = false
                valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                imgIv.visibility = View.GONE
                signIv.visibility = View.GONE
                valueTv.visibility = View.VISIBLE
                currencyValueLl.visibility = View.GONE
            }
        }
        // Last pass: a value equal to the id with a leading '#', for example id 42 with value
        // "#42", is recoloured blue over whatever colour the earlier passes set.
        if ("#" + item.id == item.value) {
            valueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
        }

    }

    /**
     * Row taps are handled by SummaryFieldsUtil, which is given the tapped item, this holder and
     * the host activity.
     */
    override fun onClick(item: SummaryItem) {
        SummaryFieldsUtil.onClick(item, this, activity)
    }

    /**
     * Builds a bundle that requests the web view screen with the given URL under redirectUrl, and
     * passes it with this holder to SummaryFieldsUtil's drill-down navigation.
     */
    override fun onOpenLinkClick(url: String) {
        val bundle = Bundle()
        bundle.putString("moduleName", "")
        bundle.putString("navigate", "webView")
        bundle.putString("redirectUrl", url)
        SummaryFieldsUtil.onDrillDownNavigation(bundle, this)
    }


}
