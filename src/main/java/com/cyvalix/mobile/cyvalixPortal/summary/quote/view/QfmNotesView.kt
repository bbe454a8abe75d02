/*
 * A compound view for the closing part of a quote: free-text notes, validity, completion and
 * payment terms, the issuing signature and an optional return signature. The constructor inflates
 * the layout into this view and caches each child it writes to, so every load method must run
 * after construction. Each load method sets its own area alone, so callers may fill them in any
 * order. loadNotes and loadReturnSignature also switch visibility, hiding their views when there
 * is nothing to show. Signature images are fetched with Glide from URLs built from stored
 * preferences, with headers from CyvalixUtil, and fall back to an outline drawable on failure.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R

class QfmNotesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * loadSignature compares fromValue against this to choose the designation text.
     */
    val EMIRTAGE = "Emirtage"


    /**
     * This is shown as the designation when fromValue equals EMIRTAGE, and the next constant is
     * shown otherwise.
     */
    val EMIRTAGE_SIGN_DESIGNATION = "FOR NORTHWIND CO"
    val QFM_SIGN_DESIGNATION = "FOR CONTOSO FACILITIES CO"

    lateinit var tvNotes: TextView
    lateinit var tvQuoteValidity: TextView
    lateinit var tvQuoteCompletion: TextView
    lateinit var tvQuotePayment: TextView
    lateinit var tvSignatureFrom: TextView
    lateinit var tvSignatureDesignation: TextView
    lateinit var tvFromSignatureDate: TextView
    lateinit var ivFromSignature: ImageView

    lateinit var tvReturnSignatureName: TextView
    lateinit var tvReturnSignatureDate: TextView
    lateinit var ivReturnSignature: ImageView

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixQfmNotesView,
            0, 0
        ).recycle()

        try {
            val layoutInflater = LayoutInflater.from(context)
            val view: View = layoutInflater.inflate(R.layout.layout_qfm_notes, this, true)
            tvNotes = view.findViewById(R.id.tvNotesDynamic)
            tvQuoteValidity = view.findViewById(R.id.tvValidity)
            tvQuoteCompletion = view.findViewById(R.id.tvCompletion)
            tvQuotePayment = view.findViewById(R.id.tvPayment)
            tvSignatureFrom = view.findViewById(R.id.fmSignatureFrom)
            tvSignatureDesignation = view.findViewById(R.id.fmSignatureDesignation)
            tvFromSignatureDate = view.findViewById(R.id.fmSignatureDate)
            ivFromSignature = view.findViewById(R.id.ivSignature)

            tvReturnSignatureName = view.findViewById(R.id.tvReturnSignName)
            tvReturnSignatureDate = view.findViewById(R.id.tvSignatureDate)
            ivReturnSignature = view.findViewById(R.id.ivReturnSignature)
        } finally {
            requestFocus()
            invalidate()
        }
    }

    fun bindData() {

    }

    fun loadValidity(validityValue: String) {
        tvQuoteValidity.text = validityValue
    }

    fun loadCompletion(comletionValue: String) {
        tvQuoteCompletion.text = comletionValue
    }

    fun loadPayment(paymentValue: String) {
        tvQuotePayment.text = paymentValue
    }

    fun loadNotes(noteValue: String) {
        // An empty string hides the notes with GONE, so they take no space in the layout. Any
        // other value, even one made only of spaces, shows the notes.
        if(noteValue.isNotEmpty()){
            tvNotes.visibility = View.VISIBLE
            tvNotes.text = noteValue
        } else {
            tvNotes.visibility = View.GONE
        }
    }

    fun loadSignature(
        signDownloadUrl: String,
        fromValue: String,
        signatureUploadedBy: String,
        signatureDateFormatted: String
    ) {

        // The download path is appended to the base URL, a "/" and the app type. For example, base
        // "B", type "T" and path "/s" give "B/T/s".
        val fullSignatureUrl =  CyvalixUtil.getInstance().preference.baseUrl +"/"+ CyvalixUtil.getInstance().preference.portalAppType + signDownloadUrl
        // The lambda supplies CyvalixUtil's headersMap as the request headers for this image, and
        // a failed load shows the outline drawable.
        Glide.with(context).load(GlideUrl(fullSignatureUrl) { CyvalixUtil.getInstance().headersMap }).error(
                    R.drawable.ic_rectangle_outline).into(ivFromSignature);

        // Only an exact match on EMIRTAGE chooses the first designation; every other value, an
        // empty one included, gets QFM_SIGN_DESIGNATION.
        if(fromValue == EMIRTAGE)
        {
            tvSignatureDesignation.text = EMIRTAGE_SIGN_DESIGNATION
        }
        else
        {
            tvSignatureDesignation.text = QFM_SIGN_DESIGNATION
        }
        tvSignatureFrom.text = signatureUploadedBy
        tvFromSignatureDate.text = signatureDateFormatted
    }

    /**
     * The defaults let callers pass only false to hide the block. With true and no other
     * arguments, the name and date are blank and the URL is just the base, "/" and the app type.
     */
    fun loadReturnSignature(
        isVisible: Boolean, signDownloadUrl: String = "",
        signName: String = "", signDate: String = ""
    ) {
        if (isVisible) {
            tvReturnSignatureName.visibility = View.VISIBLE
            tvReturnSignatureDate.visibility = View.VISIBLE
            ivReturnSignature.visibility = View.VISIBLE
            tvReturnSignatureName.text = signName
            tvReturnSignatureDate.text = signDate
            // This URL is built the same way as in loadSignature.
            val fullReturnSignatureUrl =  CyvalixUtil.getInstance().preference.baseUrl +"/"+ CyvalixUtil.getInstance().preference.portalAppType + signDownloadUrl
            Glide.with(context).load(GlideUrl(fullReturnSignatureUrl) { CyvalixUtil.getInstance().headersMap }).error(
                R.drawable.ic_rectangle_outline).into(ivReturnSignature);
        } else {
            // The texts and image are left as they were, so a later call with true replaces them.
            tvReturnSignatureName.visibility = View.GONE
            tvReturnSignatureDate.visibility = View.GONE
            ivReturnSignature.visibility = View.GONE
        }
    }
}
