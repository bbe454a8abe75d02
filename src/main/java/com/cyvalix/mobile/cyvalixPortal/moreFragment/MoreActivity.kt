/*
 * Hosts a single fragment chosen from the WebTabItem passed in the launching intent under
 * "webTabItem". When that item is present, AppUtil picks the fragment using
 * WebTabRedirection(true); otherwise an EmptyFragment fills root_container.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.content.Intent
import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.webtab.EmptyFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.model.WebTabRedirection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
public class MoreActivity : Hilt_MoreActivity() {
    override fun updateAnalyticsTracker() {
    }

    var webTabItem: WebTabItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        webTabItem = intent.getParcelableExtra("webTabItem")

        val fragment = when (webTabItem != null) {
            true -> {
                AppUtil.getSupportedFragment(webTabItem!!, WebTabRedirection(true))
            }
            else -> EmptyFragment()
        }

        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // cost of this transaction possibly not being restored.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.root_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
