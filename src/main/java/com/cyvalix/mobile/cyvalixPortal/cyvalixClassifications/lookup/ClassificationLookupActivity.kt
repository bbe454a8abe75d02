/*
 * Hosts the classification lookup screen. onCreate reads the parent record id and module name from
 * the launching intent and sets up a toolbar with a back arrow. It then shows a
 * ClassificationLookupFragment built from those two values in the lookup container. getExtras runs
 * before setFragment so the fragment receives the intent values rather than the field defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityClassificationLookupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClassificationLookupActivity : Hilt_ClassificationLookupActivity() {
    private var viewBinding : ActivityClassificationLookupBinding? = null

    /**
     * The toolbar is nullable, so setupAppbar's calls are skipped instead of throwing when it is
     * unset. The binding's let block sets it first.
     */
    private var toolbar : Toolbar? = null

    /**
     * The value stays -1 only when the intent has no extras. With extras but no key, getLong gives
     * 0.
     */
    private var parentRecordId: Long = -1

    private var parentModuleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityClassificationLookupBinding.inflate(LayoutInflater.from(this))
        viewBinding?.let {
            toolbar = it.classificationLookupToolbar
        }
        setContentView(viewBinding?.root)
        getExtras()
        setupAppbar()
        setFragment()
    }

    private fun getExtras() {
        val extras = intent.extras
        extras?.let {
            parentRecordId = it.getLong(ARG_RECORD_ID)
        }

        extras?.let {
            it.getString(ARG_PARENT_NAME)?.let {
                parentModuleName = it
            }
        }
    }

    /**
     * This runs on every onCreate, including recreation, and replaces whatever occupies
     * lookup_container with a new fragment. commitAllowingStateLoss avoids a crash after state is
     * saved, but the commit may then be lost.
     */
    private fun setFragment() {
        val fragment = ClassificationLookupFragment.newInstance(parentRecordId, parentModuleName)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.lookup_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        this.title = ""
        this.toolbar?.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        // The arrow goes through the back dispatcher, so registered back callbacks run before the
        // activity finishes.
        this.toolbar?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
        const val  ARG_RECORD_ID = "parentRecordId"
        const val ARG_PARENT_NAME = "parentModuleName"
    }

    override fun updateAnalyticsTracker() {
        // The module name becomes the screen class as it is, with no suffix added.
        trackerUtil.postScreenName("classificationLookup", "$parentModuleName")
    }
}
