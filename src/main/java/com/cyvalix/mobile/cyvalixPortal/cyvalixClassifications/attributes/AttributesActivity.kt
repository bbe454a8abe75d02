/*
 * Hosts the classification attributes screen. onCreate reads the parent record id, parent module
 * name, edit flag and selected id from the launching intent, then sets up a toolbar with a back
 * arrow and shows an AttributesFragment built from those values. setExtras must run before
 * setFragment, because the fragment gets the fields as they are at that moment. The toolbar is
 * taken from the binding before setupAppbar needs it.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAttributesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AttributesActivity : Hilt_AttributesActivity() {

    private  var viewBinding : ActivityAttributesBinding? = null
    /**
     * This is assigned from the binding in onCreate. Because it is lateinit, calling setupAppbar
     * before that assignment would throw.
     */
    private lateinit var toolBar : Toolbar
    /**
     * The value stays -1 only when the intent has no extras. If extras exist but lack the key,
     * getLong returns 0.
     */
    var selectedId: Long = -1
    private var parentModuleName: String = ""
    /**
     * Like selectedId, this is -1 only without extras and 0 when extras lack the key.
     */
    private var parentRecordId: Long = -1

    private var isEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAttributesBinding.inflate(LayoutInflater.from(this))
        viewBinding?.let {
            toolBar = it.classificationAttributesToolbar
        }
        setContentView(viewBinding?.root)

        setExtras()
        setupAppbar()
        setFragment()
    }

    /**
     * Missing keys fall back to Bundle defaults: 0 for the ids and false for isEdit.
     * parentModuleName keeps its initial value when the string is absent.
     */
    private fun setExtras() {
        val extras = intent.extras
        extras?.let {
            selectedId = it.getLong(ARG_SELECTED_ID)
        }
        extras?.let {
            isEdit = it.getBoolean(IS_EDIT)
        }
        extras?.let {
            parentRecordId = it.getLong(ARG_RECORD_ID)
        }

        extras?.let {
            it.getString(ARG_PARENT_NAME)?.let {
                parentModuleName = it
            }
        }
    }

    private fun setFragment() {
        // A fragment restored after recreation keeps its state, so it is not replaced.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val fragment = AttributesFragment.newInstance(
            parentId = parentRecordId,
            parentModule = parentModuleName,
            isEdit = isEdit,
            selectedId = selectedId
        )
        // Allowing state loss avoids a crash if state was already saved, but then the
        // commit may be dropped.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun setupAppbar() {
        setSupportActionBar(toolBar)
        // Clearing the title keeps the action bar from showing the activity label next to the
        // arrow.
        this.title = ""
        toolBar.navigationIcon = ResourcesCompat.getDrawable(
            getResources(),
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        // Routing through the back dispatcher lets any registered back callbacks run before the
        // activity finishes.
        toolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun updateAnalyticsTracker() {
        // The screen class is the module name with a suffix, so a module named "Assets" reports
        // "Assets.classification".
        trackerUtil.postScreenName("attributes", "$parentModuleName.classification")
    }

    companion object{
        const val KEY_NAVIGATOR = "NAVIGATOR"
        const val  ARG_SELECTED_ID = "selectedId"
        const val ARG_PARENT_NAME = "parentModuleName"
        const val  ARG_RECORD_ID = "parentRecordId"
        const val  IS_EDIT = "edit"
    }
}
