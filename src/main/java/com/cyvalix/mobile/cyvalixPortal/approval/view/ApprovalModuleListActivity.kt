/*
 * Shows a list of approval modules passed in through the launching Intent and returns the one the
 * user taps to the caller. onCreate reads the list extra, binds the layout, connects the
 * RecyclerView to an adapter that calls back into onItemClick, and fills it. onItemClick puts the
 * chosen module into a result Intent and finishes the screen.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.view

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.ApprovalModules
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.adapter.ApprovalModuleListAdapter
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityApprovalModuleListBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide

class ApprovalModuleListActivity : AppCompatActivity(), ApprovalModuleListAdapter.OnModuleItemClickListener {

    private var list = ArrayList<ApprovalModules>()
    lateinit var approvalModuleListBinding: ActivityApprovalModuleListBinding
    lateinit var approvalModuleListAdapter: ApprovalModuleListAdapter
    lateinit var rvModuleList: RecyclerView
    lateinit var pbBar: ProgressBar
    lateinit var tvTitle: TextView
    lateinit var imgBackBtn: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent or null, list stays empty and the screen shows no rows.
        if (intent.hasExtra(ARG_MODULE_LIST) &&
            intent.getParcelableArrayListExtra<ApprovalModules>(ARG_MODULE_LIST) != null) {
            list = intent.getParcelableArrayListExtra(ARG_MODULE_LIST)!!
        }
        approvalModuleListBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_approval_module_list)

        rvModuleList = approvalModuleListBinding.rvApprovalModuleList
        pbBar = approvalModuleListBinding.pbApprovalModuleList
        tvTitle = approvalModuleListBinding.title
        imgBackBtn = approvalModuleListBinding.imgBackButton

        tvTitle.text = getString(R.string.module_list)

        imgBackBtn.setOnClickListener {
            onBackPressed()
        }

        approvalModuleListAdapter = ApprovalModuleListAdapter(this)
        rvModuleList.layoutManager = LinearLayoutManager(this)
        rvModuleList.adapter = approvalModuleListAdapter

        approvalModuleListAdapter.addItems(list)
        // The data is already in memory, so the progress bar is hidden as soon as the rows are
        // added.
        pbBar.hide()
    }

    /**
     * The caller receives APPROVAL_REQ_CODE (321) as the result code and finds the module under
     * ARG_APPROVAL_DATA.
     */
    override fun onItemClick(module: ApprovalModules) {
        val intent = Intent()
        intent.putExtra(ARG_APPROVAL_DATA, module)
        setResult(APPROVAL_REQ_CODE, intent)
        finish()
    }

    companion object {
        const val APPROVAL_REQ_CODE = 321
        /**
         * Intent extra keys shared with callers; renaming one breaks either sending the list or
         * reading the result.
         */
        const val ARG_MODULE_LIST = "module-list"
        const val ARG_APPROVAL_DATA = "approval-data"
    }
}
