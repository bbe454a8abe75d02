/*
 * Hosts a vertical RecyclerView of custom buttons, with a divider and a shimmer placeholder, all
 * inflated in init. Assigning list pushes the buttons into listAdapter and shows or hides the
 * divider. The adapter calls back setOnActionClick on a tap, which sends the button to exactly one
 * listener method. showShimmer switches between the loading placeholder and the list.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonAdapter
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

const val TAG = "CustomButtonView"

class CyvalixCustomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseView(context, attrs, defStyleAttr), CustomButtonAdapter.OnCustomButtonItemClickListener {

    private lateinit var divider: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var listShimmer: ShimmerFrameLayout
    var listener: CyvalixCustomButtonListener? = null

    /**
     * The initializer writes the backing field directly, so the setter, which needs the lateinit
     * divider, first runs on a later assignment made after init.
     */
    var list: List<CustomButton>? = arrayListOf()

        set(value) {
            Log.d(TAG, " $value")
            if (value.isNullOrEmpty().not()) {
                divider.show()
                // A non-empty value must be an ArrayList at runtime, or this cast throws.
                listAdapter.addItems(value as ArrayList<CustomButton>)
            } else {
                divider.hide()
                listAdapter.notifyDataSetChanged()
            }

            field = value
        }

    /**
     * This initializer runs before the init block, so init can attach the adapter; each later
     * assignment replaces the RecyclerView's adapter.
     */
    var listAdapter: CustomButtonAdapter = CustomButtonAdapter(this)

        set(value) {
            recyclerView.adapter = value
            recyclerView.invalidate()
            recyclerView.requestLayout()

            field = value
        }

    init {
        val typeArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixStateflowView,
            0, 0
        )
        // The finally block recycles the typed array even if inflation or a view lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(R.layout.layout_custom_buttton, this, true)
            divider = view.findViewById(R.id.custom_view_divider)
            recyclerView = view.findViewById(R.id.rvCustomButtons)
            listShimmer = view.findViewById(R.id.custom_btn_shimmer)

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = listAdapter
            listAdapter.notifyDataSetChanged()
        } finally {
            invalidate()
            requestLayout()
            typeArray.recycle()
        }
    }

    /**
     * The checks run in order, so a button that is a create record and also has a config goes only
     * to createRecord. A button with none of these flags and no config falls back to updateAction
     * with its id.
     */
    override fun setOnActionClick(customButton: CustomButton) {
        if(customButton.isCreateRecord){
            listener?.createRecord(customButton)
        }
        else if(customButton.isUpdateRecord){
            listener?.updateRecord(customButton)
        }
        else if(customButton.config != null){
            listener?.configAction(customButton)
        }
        else{
            listener?.updateAction(customButton.id)
        }
    }

    fun showShimmer(show: Boolean) {
        if(show) {
            recyclerView.visibility = View.GONE
            listShimmer.visibility = View.VISIBLE
            listShimmer.startShimmer()
        } else {
            listShimmer.visibility = View.GONE
            listShimmer.stopShimmer()
            recyclerView.visibility = View.VISIBLE
        }
    }

}
