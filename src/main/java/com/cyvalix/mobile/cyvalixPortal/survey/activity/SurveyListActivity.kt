/*
 * Hosts the survey list screen. It reads a work-order id and a module name from the launching
 * intent, sets up the data-bound layout and its toolbar, and then puts a SurveyListFragment
 * carrying those two values into the frame. onCreate runs these steps in a fixed order. The values
 * must be read before the fragment's bundle is built, and the layout must exist before the
 * transaction targets flSurveyList.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySurveyListBinding
import com.cyvalix.mobile.cyvalixPortal.survey.fragment.SurveyListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SurveyListActivity : Hilt_SurveyListActivity() {

    private var workOrderId = "-1"
    private var moduleName = ""
    private lateinit var frameLayoutSurveyList: FrameLayout
    private lateinit var toolBar: Toolbar
    lateinit var surveyListBinding: ActivitySurveyListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentValues()
        initView()
        setUpFragment()
    }

    /**
     * If the extra key is absent, the field keeps its initial value: "-1" for the id and "" for
     * the module name. If the key is present but its value is null, getString returns the given
     * default, so moduleName becomes "-1".
     */
    private fun getIntentValues() {
        if (intent.hasExtra("workOrderId"))
            workOrderId = intent.extras!!.getString("workOrderId", "-1")
        if (intent.hasExtra("moduleName"))
            moduleName = intent.extras!!.getString("moduleName", "-1")
    }

    private fun setUpFragment() {
        val bundle = Bundle()
        bundle.putString("workOrderId", workOrderId)
        bundle.putString("moduleName", moduleName)
        val fragment = SurveyListFragment.newInstance()
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, instead of throwing.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flSurveyList,
                fragment,
            )
            .commitAllowingStateLoss()
    }


    private fun initView() {
        surveyListBinding = DataBindingUtil.setContentView(this, R.layout.activity_survey_list)
        toolBar = surveyListBinding.toolbarSurvey
        frameLayoutSurveyList = surveyListBinding.flSurveyList
        // The toolbar's navigation icon goes through the normal back path, so the fragment's back
        // callback handles it too.
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        setContentView(surveyListBinding.root)
    }

    override fun updateAnalyticsTracker() {
    }
}
