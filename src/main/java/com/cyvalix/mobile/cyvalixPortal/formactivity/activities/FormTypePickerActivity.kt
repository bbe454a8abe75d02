/*
 * Lets the user pick a visitor type for a module from a three-column grid and passes a successful
 * pick back up. onCreate binds the views and starts getTypes, which fetches the module's visitor
 * types in a coroutine, keeps the enabled ones and builds the adapter. When an activity launched
 * from here returns RESULT_OK, this one also returns RESULT_OK and closes.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.VisitorType
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.GridSpacingItemDecoration
import com.cyvalix.mobile.cyvalixPortal.formactivity.adapters.FormPickerAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import kotlinx.coroutines.launch

class FormTypePickerActivity : BaseActivity() {

    private lateinit var moduleName: String
    private lateinit var formPickerRv: RecyclerView
    private lateinit var formPickerAdapter: FormPickerAdapter
    private lateinit var title: TextView
    private lateinit var close: ImageView
    private lateinit var pb: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_form_picker)
        // Clears the window background so only the layout's own views paint.
        window.decorView.setBackgroundResource(android.R.color.transparent)
        if (intent != null) {
            moduleName = "${intent.getStringExtra("moduleName")}"
        }
        title = findViewById(R.id.formPicker_title)
        close = findViewById(R.id.formPicker_close)
        pb = findViewById(R.id.formPicker_pb)
        formPickerRv = findViewById(R.id.formPicker_rv)
        close.setOnClickListener { onBackPressed() }
        getTypes()
        updateAnalyticsTracker()
    }

    private fun getTypes() {
        // Runs on lifecycleScope, so the fetch is cancelled with the activity and the view updates
        // after it run on the main thread.
        lifecycleScope.launch {
            pb.show()
            val typeList = V2ViewList.getFormTypes(moduleName, "visitortype")
            // An empty fetch shows a toast and no grid; a non-empty fetch whose types are all
            // disabled still builds an empty grid without a toast.
            if (typeList.isNotEmpty()) {
                // keep only the enabled visitor types
                val list = arrayListOf<VisitorType>()
                for (visitorType in typeList) {
                    // Only enabled == true passes; null and false are dropped, e.g. [true, null,
                    // false] leaves one tile.
                    if (visitorType.enabled != null && visitorType.enabled == true) {
                        list.add(visitorType)
                    }
                }
                setAdapter(list)
            } else {
                Toast.makeText(
                    this@FormTypePickerActivity,
                    "No Data Found, Check your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reached after either branch, so the spinner stops once the fetch returns.
            pb.hide()
        }
    }

    private fun setAdapter(visitorTypes: List<VisitorType>) {
        formPickerRv.setBackgroundColor(Color.WHITE)
        // Three columns, matching the span count given to the spacing decoration.
        formPickerRv.layoutManager = GridLayoutManager(this, 3)
        formPickerAdapter = FormPickerAdapter(visitorTypes, this)
        formPickerRv.adapter = formPickerAdapter
        formPickerRv.addItemDecoration(GridSpacingItemDecoration(3, 0, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancel, leaves the picker open for another choice.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("FormTypePicker", moduleName)
    }
}
