/*
 * Binds one SummaryItem to a summary row by choosing which child view shows its value: plain text,
 * an expandable multi-value text, a signature image, a file or URL link with an icon, or a
 * currency widget. map runs ordered passes: by item type, then by attachment, then by data type,
 * then click colour, then the copy icon. A later pass can override the visibility and colour an
 * earlier pass set, so the order of the passes decides the final look. Taps go through onClick,
 * which checks connectivity and permission for clickable items before handing off to
 * SummaryFieldsUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.SummaryFieldsUtil
import com.cyvalix.mobile.cyvalixPortal.util.ViewUtil
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueTypo
import com.cyvalix.mobile.cyvalix_ui.currency.CurrencyValueWidget
import com.cyvalix.mobile.cyvalix_ui.currency.MultiCurrencyValueWidget
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

/**
 * The holder keeps the hosting activity so click handling and drill-down navigation can run
 * against it; it also acts as the attachment listener for link opening.
 */
class CyvalixSummaryVH(view: View, var activity: FragmentActivity)
    : BaseViewHolder<SummaryItem>(view), FcAttachmentListener {

    private var tvKey : TextView = view.findViewById(R.id.tvKey)
    var tvValue : TextView? = view.findViewById(R.id.tvValue)
    private var tvDesc : TextView = view.findViewById(R.id.tvDesc)
    private var ivImg : ImageView = view.findViewById(R.id.ivImg)
    private var ivSign : ImageView = view.findViewById(R.id.imgSign)
    private var ivDown : ImageView = view.findViewById(R.id.imgDown)
    private var divider: View = view.findViewById(R.id.style_divider)
    private var currencyValueLl: LinearLayout = view.findViewById(R.id.currency_value_layout)

    /**
     * The copy button, set up only by checkForCopyIcon.
     */
    private var copyIcon : ImageView = view.findViewById(R.id.copy_image_icon)


    /**
     * Holders are reused across rows, so each branch sets every child view's visibility explicitly
     * rather than relying on the layout defaults.
     */
    override fun map(item: SummaryItem) {
        super.map(item)

        if (tvKey != null){
            tvKey?.setContent(item.key)
        }

        // The raw value read here is what the type-1 branches display and measure.
        val value = item.value

        //setting data-value for specific view types
        if (item.type == 1){
            // Type 1 shows its value in tvValue; every other type shows it in tvDesc instead.
            tvDesc?.visibility = View.GONE

            when {
                // The display type is tested before the data type, so a signature display wins
                // even when the data type is MULTI_ENUM.
                !TextUtils.isEmpty(item.displayTypeEnum.toString()) && item.displayTypeEnum == Constants.DataTypeEnum.SIGNATURE.toString() -> {
                    tvValue?.visibility = View.GONE
                    ivSign?.visibility = View.VISIBLE
                    ivImg?.visibility = View.GONE
                    currencyValueLl?.visibility = View.GONE
                    ivDown?.hide()
                }
                !TextUtils.isEmpty(item.dataTypeEnum.toString()) && item.dataTypeEnum == Constants.DataTypeEnum.MULTI_ENUM.toString() -> {
                    tvValue?.visibility = View.VISIBLE
                    ivSign?.visibility = View.GONE
                    ivImg?.visibility = View.GONE
                    currencyValueLl?.visibility = View.GONE
                    // A value longer than 40 characters gets the expand arrow; for example, 41
                    // characters shows it and exactly 40 hides it.
                    if (value.length > 40) {
                        ivDown?.show()
                    } else {
                        ivDown?.hide()
                    }
                    // The arrow state and line limit are reset on every bind so a row recycled
                    // while expanded starts collapsed again.
                    ivDown?.scaleY = 1f
                    tvValue?.maxLines = 2
                    ivDown?.setOnClickListener {
                        // scaleY doubles as the expanded flag: 1 means collapsed with 2 lines, -1
                        // flips the arrow and allows up to 20 lines.
                        if (ivDown?.scaleY == 1f) {
                            ivDown?.scaleY = -1f
                            tvValue?.maxLines = 20
                        } else {
                            ivDown?.scaleY = 1f
                            tvValue?.maxLines = 2
                        }
                    }

                    tvValue?.setContent(value)
                }
                else -> {
                    tvValue?.visibility = View.VISIBLE
                    ivSign?.visibility = View.GONE
                    ivImg?.visibility = View.GONE
                    currencyValueLl?.visibility = View.GONE
                    tvValue?.setContent(value)
                    // post defers the check until the text has been laid out, because ellipsis can
                    // only be detected after measuring.
                    tvValue?.post {
                        if (SummaryFieldsUtil.isEllipsisAppeared(this@CyvalixSummaryVH)) {
                            // The text is HTML-escaped before being wrapped in an underline tag,
                            // so markup characters in the value show literally.
                            tvValue?.text = Html.fromHtml("<u>${TextUtils.htmlEncode(tvValue?.text.toString())}</u>", 0)
                        }
                    }
                    ivDown?.hide()
                }
            }
        }else {
            // For non-type-1 items only tvDesc stays visible.
            tvValue?.visibility = View.GONE
            ivSign?.visibility = View.GONE
            ivImg?.visibility = View.GONE
            currencyValueLl?.visibility = View.GONE
            tvDesc?.visibility = View.VISIBLE
            ivDown?.hide()
            tvDesc?.setContent(item.value)
        }

        //attachment file setting
        if (item.file != null && !TextUtils.isEmpty(item.file?.originalUrl)) {
            // Attachment pass: a signature with a file shows only the signature image.
            if (!TextUtils.isEmpty(item.displayTypeEnum.toString()) && item.displayTypeEnum == Constants.DataTypeEnum.SIGNATURE.toString()) {
                ivImg?.visibility = View.GONE
                tvValue?.visibility = View.GONE
                currencyValueLl?.visibility = View.GONE
                ivSign?.visibility = View.VISIBLE
            } else {
                // Other files are styled as a blue, underlined link, with an icon chosen from the
                // file's content type.
                tvValue?.setTextColor(ContextCompat.getColor(itemView.context, R.color.windowsBlue))
                tvValue?.paint?.isUnderlineText = true
                tvValue?.visibility = View.VISIBLE
                ivImg?.visibility = View.VISIBLE
                ivSign?.visibility = View.GONE
                currencyValueLl?.visibility = View.GONE

                item.file?.contentType?.let {
                    ivImg?.setImageResource(ViewUtil.setFileTypeImage(it))
                }
            }

        } else {
            // With no file, this resets the colour, underline and drawables a previous bind may
            // have left, and shows tvValue again only for type 1.
            tvValue?.setTextColor(ContextCompat.getColor(itemView.context, R.color.summary_item_dark))
            tvValue?.paint?.isUnderlineText = false
            tvValue?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            ivImg?.visibility = View.GONE
            ivSign?.visibility = View.GONE
            currencyValueLl?.visibility = View.GONE
            tvValue?.visibility = if (item.type == 1) View.VISIBLE else View.GONE
        }

        // Data-type pass, applied last, so its visibility choices override the earlier passes.
        if (!TextUtils.isEmpty(item.dataTypeEnum)){
            when (item.dataTypeEnum) {
                // URL fields get the same link styling as files, but with a fixed URL icon.
                Constants.DataTypeEnum.URL_FIELD.toString() -> {
                    tvValue?.setTextColor(ContextCompat.getColor(itemView.context, R.color.windowsBlue))
                    tvValue?.paint?.isUnderlineText = true
                    ivImg?.visibility = View.VISIBLE
                    ivSign?.visibility = View.GONE
                    currencyValueLl?.visibility = View.GONE
                    tvValue?.visibility = View.VISIBLE

                    ivImg?.setImageResource(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_url)
                }
                // A new currency widget is built on each bind; removeAllViews comes first so a
                // reused container does not stack widgets from earlier rows.
                Constants.DataTypeEnum.MULTI_CURRENCY_FIELD.toString() -> {
                    tvValue?.visibility = View.GONE
                    tvDesc?.visibility  = View.GONE
                    currencyValueLl?.visibility = View.VISIBLE
                    val multiCurrencyValueWidget = MultiCurrencyValueWidget(itemView.context, item.value, CurrencyValueTypo())

                    currencyValueLl?.removeAllViews()
                    currencyValueLl?.addView(multiCurrencyValueWidget.view)

                }
                Constants.DataTypeEnum.CURRENCY_FIELD.toString() -> {
                    tvValue?.visibility = View.GONE
                    tvDesc?.visibility  = View.GONE
                    currencyValueLl?.visibility = View.VISIBLE
                    val currencyWidget = CurrencyValueWidget(itemView.context, item.value, CurrencyValueTypo())

                    currencyValueLl?.removeAllViews()
                    currencyValueLl?.addView(currencyWidget.view)

                }
            }
        }

        // The let on id always yields true, so only lookupStatus.clickable decides whether the
        // value turns blue.
        if (item.id.let { true } && item.lookupStatus.clickable){
            tvValue?.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
        }

        // Runs last, so it sees tvValue in its final state.
        checkForCopyIcon(item)
    }


    /**
     * The field name comparison ignores case and covers four phone fields. When the build flag is
     * off, the icon is neither shown nor hidden here and gets no listener.
     */
    private fun checkForCopyIcon(item: SummaryItem) {
        if(BuildConfigUtil.isCopyPhoneNumberAllowed) {
            if (item.fieldName.isNotEmpty() && (item.fieldName.equals("phone_site",true) || item.fieldName.equals("primaryContactPhone",true) || item.fieldName.equals("requested_by_phone_workorder",true) || item.fieldName.equals("site_contact_phone_workorder",true))) {
                copyIcon?.show()
            } else {
                copyIcon?.hide()
            }

            // Copies the trimmed text currently shown in tvValue, not item.value, so the user gets
            // what they see.
            copyIcon?.setOnClickListener {
                // Gets a handle to the clipboard service.
                val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Creates a new text clip to put on the clipboard
                val clip = ClipData.newPlainText("value", tvValue?.text?.trim())

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip)

                Toast.makeText(itemView.context, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Items that are not clickable go straight to SummaryFieldsUtil.onClick with no connectivity
     * or permission check. Clickable ones need the device online and modulePermission set;
     * otherwise a toast explains why nothing opens.
     */
    override fun onClick(item: SummaryItem) {
        if (item.lookupStatus.clickable) {
            if (CyvalixUtil.getInstance().isOnline()) {
                if (item.lookupStatus.modulePermission){
                    SummaryFieldsUtil.onClick(item, this, activity)
                } else {
                    Toast.makeText(itemView.context,itemView.resources.getString(R.string.no_read_permissions), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(itemView.context,itemView.resources.getString(R.string.network_unavail), Toast.LENGTH_SHORT).show()
            }
        } else {
            SummaryFieldsUtil.onClick(item, this, activity)
        }
    }

    /**
     * Builds a drill-down bundle with an empty module name and a web-view target carrying the
     * tapped URL, then hands it to SummaryFieldsUtil with this holder.
     */
    override fun onOpenLinkClick(url: String) {
        val params = Bundle()
        params.putString("moduleName", "")
        params.putString("navigate", "webView")
        params.putString("redirectUrl", url)
        SummaryFieldsUtil.onDrillDownNavigation(params, this)
    }

    companion object {
        const val signature = "Signature"
        const val signed = "Signed"
    }

}
