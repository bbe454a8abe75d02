/*
 * Shows a full-screen list of comments for one record, with a toolbar back button and a floating
 * button that opens a comment editor sheet. onCreate attaches the injected lifecycle observer,
 * reads the record id, module names and selected id from the launching intent, and then builds the
 * views. Those intent values are packed up again twice: into a fresh Intent handed to the comment
 * card widget, and into an argument bundle for the editor sheet. The widget is set up without its
 * own add-comment button, title or card styling, and its data is cleared when the activity is
 * destroyed.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class CommentsActivity : Hilt_CommentsActivity() {

    /**
     * Filled in by the Hilt base class during super.onCreate, so it is ready when setObserver and
     * addCommentWidget use it.
     */
    @Inject
    lateinit var baseObserver: BaseLifecycleObserver

    /**
     * Stays -1 when the launching intent has no "id" extra; selectedRecordId falls back to -1 the
     * same way.
     */
    var id: Long = -1
    var moduleName: String = ""
    private lateinit var container: LinearLayout
    private lateinit var toolbarV: Toolbar
    private var title: TextView? = null
    private lateinit var btnAddComment: FloatingActionButton
    var attachmentModuleName: String = ""
    var selectedRecordId: Long = -1
    private var commentCardWidget: CommentCardWidget? = null

    /**
     * Matches the clicked view by identity, and only btnAddComment does anything; clicks from any
     * other view are ignored.
     */
    val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v) {
                btnAddComment -> {
                    showCommentEditor()
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("CommentsListActivity")
    }

    /**
     * The order matters: the layout must be set before initView looks up views, and the intent
     * values must be read first because addCommentWidget passes id and moduleName to the widget.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activiy_comments)
        setObserver()
        getIntentValues()
        initView()
    }

    private fun setObserver() {
        lifecycle.addObserver(baseObserver)
        // The same observer gets lifecycle events and also component callbacks such as
        // configuration and memory changes.
        registerComponentCallbacks(baseObserver)
    }

    /**
     * These extra keys differ from the keys later used in the widget Intent and in the editor
     * bundle, so the values are copied over explicitly.
     */
    private fun getIntentValues() {
        id = intent.getLongExtra("id", -1)
        moduleName = intent.getStringExtra("module-name").toString()
        selectedRecordId = intent.getLongExtra("selectedId", -1)
        attachmentModuleName = intent.getStringExtra("attachment-module-name").toString()
    }

    private fun initView() {
        container = findViewById(R.id.parentLayout)
        toolbarV = findViewById(R.id.toolbar)
        btnAddComment = findViewById(R.id.btnAddComment)
        btnAddComment.setOnClickListener(fcViewClickListener)
        addToolBarWidget()
        addCommentWidget()
    }

    private fun addToolBarWidget() {
        toolbarV.setNavigationIcon(resources.getDrawable(R.drawable.ic_arrow_back_24))
        toolbarV.setNavigationOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbarV)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The editor receives id as a String rather than a Long, under camelCase keys, and is tagged
     * "tag" in the fragment manager.
     */
    private fun showCommentEditor() {
        val sheet = CommentEditorSheet.newInstance()
        val bundle = Bundle().apply {
            putString("id", id.toString())
            putString("moduleName", moduleName)
            putString("attachmentModuleName", attachmentModuleName)
        }
        sheet.arguments = bundle
        sheet.show(supportFragmentManager, "tag")
    }

    private fun addCommentWidget() {
        // This Intent is never started; it only carries arguments into the widget's constructor.
        val intent = Intent()
        intent.putExtra("attachment-module-name", attachmentModuleName)
        intent.putExtra("show-view-more", false)
        intent.putExtra("ARG_DISABLE_NESTED_SCROLL", false)
        // Navigator pairs the module name with the record id that the widget's comments belong to.
        intent.putExtra("NAVIGATOR", Navigator(moduleName, id))
        commentCardWidget = CommentCardWidget(this, intent, baseObserver, null, null)
        commentCardWidget!!.isFromActivity()
        commentCardWidget!!.setSelectedId(selectedRecordId)
        commentCardWidget!!.initialize(WidgetModifier(null, null, id, moduleName))
        commentCardWidget!!.hideTypeCommentSection()
        commentCardWidget!!.hideCommentTitle()
        commentCardWidget!!.removeCardView()
        // Clears the container so the widget's view is its only child.
        container.removeAllViews()
        container.addView(commentCardWidget!!.view)
    }

    override fun onDestroy() {
        // Clears the widget's data before the base class finishes tearing down the activity.
        commentCardWidget?.clearData()
        super.onDestroy()
    }
}
