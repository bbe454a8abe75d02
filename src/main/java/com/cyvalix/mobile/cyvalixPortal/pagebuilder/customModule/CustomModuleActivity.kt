/*
 * Hosts one CustomModuleFrag in the page-builder layout, configured from the launching intent.
 * onCreate reads the navigator and attachment module name, inflates the layout and adds the
 * fragment once. The injected lifecycle observer is attached as views are created, and the
 * navigator's module name labels the screen for analytics.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutPageBuilderBinding
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
open class CustomModuleActivity : Hilt_CustomModuleActivity() {

    protected var navigator: Navigator = Navigator()

    protected var attachmentModuleName = "cmdnotes"

    private lateinit var frameLayout: FrameLayout

    private lateinit var viewBinding: LayoutPageBuilderBinding

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private val layout: Int
        get() = R.layout.layout_page_builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When extras are missing, the code falls back to a blank Navigator and "cmdnotes", so
        // later reads never see null.
        navigator = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        attachmentModuleName = intent.getStringExtra("attachment-module-name") ?: "cmdnotes"
        viewBinding = DataBindingUtil.setContentView(this, layout)
        frameLayout = viewBinding.customMainFrame
        setContentView(viewBinding.root)
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            setUpFragment()
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // This runs for each view the inflater creates. The lifecycle registry ignores repeated
        // addObserver calls with an observer it already holds.
        setObserver()
        return super.onCreateView(name, context, attrs)
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
    }

    protected open fun setUpFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.custom_main_frame,
                CustomModuleFrag.newInstance(navigator, attachmentModuleName)
                    .also { it.arguments = intent.extras })
            commit()
        }
    }

    override fun updateAnalyticsTracker() {
        // The screen is reported under the navigator's module name, which comes from a blank
        // Navigator when no extra was supplied.
        trackerUtil.postScreenName(
            "CustomModuleActivity",
            navigator.moduleName
        )
    }


}
