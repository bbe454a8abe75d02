/*
 * Shows one news-and-information record with its author, sharing audience, optional comments and
 * attachments. onCreate binds the views and the toolbar, then attachObservers listens to
 * SummaryViewModel.summaryData, whose navigator is read from the intent's NAVIGATOR extra. A
 * success fills the date, title, HTML description, avatar and a "shared a post with" line, loads
 * comments when enabled, and then calls getAttachments, which fetches and lays out the attachments
 * in a grid. The id field is set only inside that success branch, so comments and attachments must
 * be requested after it. The injected lifecycle observer is registered before any content is set
 * and unregistered from component callbacks in onDestroy.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.GridSpacingItemDecoration
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.NewsAttachmentsAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView
import com.cyvalix.mobile.cyvalixPortal.databinding.NewsActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class NewsandinformationSummaryActivity : Hilt_NewsandinformationSummaryActivity() {
    companion object {
        private const val TAG = "SummaryActivity"
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }

    /**
     * Registered both as a lifecycle observer and as component callbacks, so it must be available
     * before setObserver runs in onCreate.
     */
    @Inject
    lateinit var observer : BaseLifecycleObserver
    lateinit var newsAndInformationViewBinding: NewsActivitySummaryBinding
    lateinit var fsnivPbV : ProgressBar
    lateinit var flnivCommentV : CyvalixCommentView
    /**
     * Stays empty until a successful summary arrives; loadComments and getAttachments both key
     * their requests on it.
     */
    var id : String = ""
    /**
     * Module names that the comment view and the attachments request use to address this record's
     * child data.
     */
    var notesName: String = "newsandinformationnotes"
    val attachmentName: String = "newsandinformationattachments"
    /**
     * Set from the navigator's moduleName; with a null navigator or module name, toString yields
     * the text "null".
     */
    var parentModuleName: String = ""
    lateinit var fsnivNewsAvatarTv: TextView
    lateinit var fsnivNewsRv: RecyclerView
    private lateinit var linearLayout: LinearLayout
    private lateinit var newsDate: TextView
    private lateinit var newsTitle: TextView
    private lateinit var newsSubject: WebView
    private lateinit var announcerName: TextView

    /**
     * Lazy, so the intent extra is read on first access, which happens in attachObservers once the
     * views exist.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(viewModelStore, SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))).get(SummaryViewModel::class.java)
    }
    var comments: List<CommentItem> = ArrayList()

    /**
     * Up navigation behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        // DataBindingUtil already installs the layout; the root is later passed again to the
        // overridden setContentView, which tags it as its own view-model store owner.
        newsAndInformationViewBinding = DataBindingUtil.setContentView(this, R.layout.news_activity_summary)
        fsnivPbV = newsAndInformationViewBinding.fsnivPb
        flnivCommentV = newsAndInformationViewBinding.commentView
        fsnivNewsAvatarTv = newsAndInformationViewBinding.fsnivNewsAvatar
        fsnivNewsRv = newsAndInformationViewBinding.fsnivRvNews
        setContentView(newsAndInformationViewBinding.root)
        updateAnalyticsTracker()
        // The spinner stays visible until a successful summary hides it; the error branch leaves
        // it shown behind the alert.
        show(fsnivPbV)

        val navigator = intent.getParcelableExtra<Navigator?>(KEY_NAVIGATOR)
        // Passed to the comment view and the attachments request as the parent module of this
        // record.
        parentModuleName = navigator?.moduleName.toString()

        val toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        findViewById<TextView>(R.id.fsnivTitle).text = "SUMMARY"
        setSupportActionBar(toolbar)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        linearLayout = findViewById<LinearLayout>(R.id.fsnivLinear)
        newsDate = findViewById<TextView>(R.id.fsniv_news_date)
        newsTitle = findViewById<TextView>(R.id.fsniv_news_title)
        newsSubject = findViewById<WebView>(R.id.fsniv_news_subject)
        announcerName = findViewById<TextView>(R.id.fsniv_announcer_name)
        newsSubject.settings.javaScriptEnabled = true
        // Runs last so every view that the observer writes to is already looked up.
        attachObservers()

    }
    private fun attachObservers() {
        summaryViewModel.summaryData.observe(  this) {
            when (it) {
                is ResponseWrapper.Success -> {
                    val response = it.body
                    val module = JsonParser.parseString(response.response)
                    // Stores the JSON text form of the id element, not a parsed number or string.
                    id = module.get("id").toString()

                    // sysCreatedTime is read as a long timestamp and formatted with the
                    // organisation's date-time format.
                    setContent(newsDate, DateFilterUtil.getOrgFormattedDateTime(module.getLong("sysCreatedTime")))
                    setContent(newsTitle, module.getString("title"))
                    setWebviewContent (module.getString("description"))
                    setAssignedTo ( module.getSubModuleValue("sysCreatedBy","name"))


                    // Shown when the record has no sharing entries or the entry cannot be read.
                    var sharedWith: CharSequence = SpannableStringBuilder().append("---")
                    val listType: MutableList<String> = ArrayList()
                    // Index mapping used below: sharingType 1 selects index 0 (tenant unit), 2
                    // selects index 1 (role), 4 selects index 3 (building), and any other value,
                    // for example 3, falls back to index 2 ("you").
                    listType.add(0, resources.getString(R.string.sharing_type, resources.getString(R.string.tenant_unit)))
                    listType.add(1, resources.getString(R.string.sharing_type, resources.getString(R.string.role)))
                    listType.add(2, resources.getString(R.string.you))
                    listType.add(3, resources.getString(R.string.sharing_type, resources.getString(R.string.building_type)))

                    try {
                        var newsSharing = module.asJsonObject.getAsJsonArray("newsandinformationsharing")
                        if (newsSharing != null) {
                            if (newsSharing.size() > 0) {
                                // Only the first sharing entry decides the label; it is re-parsed
                                // with org.json so a missing sharingType throws JSONException,
                                // which is caught and leaves "---".
                                val jo = JSONObject(newsSharing[0].toString())
                                val stype = jo.getInt("sharingType")
                                sharedWith = when (stype) {
                                    1 -> {
                                        SpannableStringBuilder().append(listType[0])
                                    }
                                    2 -> {
                                        SpannableStringBuilder().append(listType[1])
                                    }
                                    4 -> {
                                        SpannableStringBuilder().append(listType[3])
                                    }
                                    else -> {
                                        SpannableStringBuilder().append(listType[2])
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val sb = SpannableStringBuilder()
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#191a45"))
                    // The author name occupies the span from 0 to the builder's length after
                    // appending it, so only the name is coloured and the trailing " shared a post
                    // with " text is not.
                    var elseStart = sb.length
                    sb.append(module.getSubModuleValue("sysCreatedBy","name"))
                    sb.setSpan(foregroundColorSpan, elseStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sb.append(" shared a post with ").append(sharedWith)
                    announcerName.text = sb



                    // Comments appear only when the build flag allows them; the view needs
                    // mContext set before loadComments uses it.
                    if (BuildConfigUtil.isNewsInfoCommentsViewEnabled()) {
                        show(flnivCommentV)
                        flnivCommentV.mContext = this
                        flnivCommentV.loadComments(notesName, id, parentModuleName)
                    } else {
                        hide(flnivCommentV)
                    }

                    // Called only after id has been assigned from the summary, since the request
                    // depends on it.
                    getAttachments()
                    hide(fsnivPbV)
                }
                is ResponseWrapper.Error -> {
                    // Shown instead of content when the summary cannot be loaded.
                    showAlertDialog(resources.getString(R.string.no_access_summary), true, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Casts the avatar background to GradientDrawable, so the layout must give that view a shape
     * drawable. A non-empty name picks its colour from getRandomBgColor and its text from
     * getTrimmedUserName; a null or empty name gets the grey colour and the trimmed form of
     * "Unknown".
     */
    private fun setAssignedTo( techName : String?){
        if (!techName.isNullOrEmpty()) {
            (fsnivNewsAvatarTv.background as GradientDrawable).setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            setContent(fsnivNewsAvatarTv, CyvalixListUtil.getTrimmedUserName(techName))
        }
        else{
            (fsnivNewsAvatarTv.background as GradientDrawable).setColor(ContextCompat.getColor(this, R.color.avatar_grey))
            setContent(fsnivNewsAvatarTv, CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }


    private fun getAttachments() {
        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            var response = summaryViewModel.getAttachments(attachmentName,id,parentModuleName)
            if (response is ResponseWrapper.Success) {
                // The raw body is read once as a string and must be a JSON object with an
                // "attachments" array.
                var responseJo =JsonParser.parseString(response.body.string()).asJsonObject
                Log.i(TAG, "getAttachments: $responseJo" )
                val attachments = responseJo.getAsJsonArray("attachments")
                var attachmentItems: MutableList<ImageItem> = ArrayList()

                if ( attachments.isJsonArray ) {
                    val arrayAttachments: kotlin.collections.Iterator<JsonElement> = attachments.asJsonArray.iterator()
                    while(arrayAttachments.hasNext()){
                        val attachment = arrayAttachments.next()
                        // Elements that are not JSON objects are skipped; only previewUrl is
                        // prefixed with the stored base URL, while downloadUrl is passed through
                        // unchanged.
                        if (attachment is JsonObject){
                            attachmentItems.add(ImageItem(CyvalixUtil.getInstance().preference.baseUrl!! + attachment.getString("previewUrl"),attachment.getString("contentType"),attachment.getString("downloadUrl"),fileId = attachment.getString("fileId")))
                        }
                    }
                }

                if(attachmentItems.size>0){
                    val total_types: Int = attachmentItems.size
                    // At most three columns; fewer when there are fewer attachments
                    val spanCount = if (total_types < 3) total_types else 3
                    // Example: two attachments give a two-column grid, and seven give three
                    // columns and three rows.
                    val gridLayoutManager = GridLayoutManager(this@NewsandinformationSummaryActivity, spanCount)
                    fsnivNewsRv.layoutManager =  gridLayoutManager
                    fsnivNewsRv.adapter = NewsAttachmentsAdapter(attachmentItems)
                    // Each call adds another decoration, so spacing stacks if this code runs more
                    // than once for the same list.
                    fsnivNewsRv.addItemDecoration(GridSpacingItemDecoration(spanCount, 5, false))
                }else{
                    // With no attachments the list is removed from layout rather than left empty.
                    fsnivNewsRv.visibility = View.GONE
                }



            }
        }
    }

    /**
     * Left empty, so analytics tracking does nothing for this screen.
     */
    override fun updateAnalyticsTracker() {


    }

    override fun setContentView(view: View?) {
        // Tags the root with this activity under the view-tree ViewModelStoreOwner key, so views
        // looking up their owner from the tree find this activity.
        view?.setTag(com.google.android.material.R.id.view_tree_view_model_store_owner,this)
        super.setContentView(view)
    }

    /**
     * Lifecycle Observer
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerComponentCallbacks in setObserver; the lifecycle observer itself is
        // not removed here.
        unregisterComponentCallbacks(observer)
    }

    /**
     * Wraps the description in a minimal HTML page with a viewport that starts at scale 1.0 and
     * caps zoom at 1.0; a null description is interpolated as the text "null".
     */
    private fun setWebviewContent(content: String?) {
        val webviewData =
            "\n" +
                    "                    <html>\n" +
                    "                            <head>\n" +
                    "                                <meta name=\"viewport\" content=\"initial-scale=1.0,maximum-scale=1.0,user-scalable=yes\">\n" +
                    "                            </head>\n" +
                    "                            \n" +
                    "                            <body>\n" +
                    "                                $content\n" +
                    "                            </body>\n" +
                    "                            \n" +
                    "                    </html>\n" +
                    "            "

        // A null base URL and an explicit UTF-8 encoding make the WebView render the string as
        // inline HTML.
        newsSubject.loadDataWithBaseURL(null, webviewData, "text/html", "UTF-8", null)
    }



}
