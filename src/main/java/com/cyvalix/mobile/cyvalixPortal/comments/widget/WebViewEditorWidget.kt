/*
 * Wraps a WebViewEditorView as a widget and acts as its listener for mention suggestions. After
 * initialize, a PickListViewModel held in this widget's view-model store loads the record's
 * people, and they are copied into recordPeopleList. Each query the editor reports is sent to the
 * suggestion source. Each resulting list is merged with those people, deduplicated, and then shown
 * or hidden. Picked mentions pile up in mentionList, and clearData releases the view-model store.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.comments.data.AutoCompleteSuggestionSource
import com.cyvalix.mobile.cyvalixPortal.comments.data.MentionChars
import com.cyvalix.mobile.cyvalixPortal.comments.model.Mention
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.SpanData
import com.cyvalix.mobile.cyvalixPortal.comments.view.WebViewEditorListener
import com.cyvalix.mobile.cyvalixPortal.comments.view.WebViewEditorView
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.PickListViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WebViewEditorWidget @Inject constructor(
    private val context: FragmentActivity,
    private val data: FcCommentsData,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
): FcWidget<BaseWidgetData>(context, Intent(), observer), WebViewEditorListener {

    /**
     * setView replaces this view, but initialize calls setListener on whatever view is current
     * then, so setView must run before initialize.
     */
    private var editorView: WebViewEditorView = WebViewEditorView(context)
    override val view: WebViewEditorView
        get() = editorView
    private var suggestionSource: AutoCompleteSuggestionSource? = null
    private var mentionList: MutableList<PickListItem> = mutableListOf()
    /**
     * Replaced as a whole on each emission from the view model, and put at the front of
     * suggestions for mention chars other than SLASH.
     */
    internal val recordPeopleList = mutableListOf<PickListItem>()
    private var hashMap = hashMapOf<String, SpanData>()

    /**
     * getPeopleViewModel and clearData both use this same key, so one PickListViewModel lives
     * until clearData.
     */
    private val viewModelStoreData = ViewModelStoreData(localWidgetId.toString(), data.id, localWidgetId.toString())
    fun setView(view: WebViewEditorView) {
        this.editorView = view
    }

    /**
     * Hands the modifier map to the view before storing it here.
     */
    private fun setHashMap(value: HashMap<String, SpanData>) {

        view.setMentionChars(value)

        this.hashMap = value
    }

    /**
     * A null value leaves the view's mention chars as they are. It still clears the source, so
     * onQueryChange then does nothing.
     */
    private fun setSuggestionSource(value: AutoCompleteSuggestionSource?) {

        value?.also { setHashMap(it.getModifiers()) }

        suggestionSource = value
    }

    private fun getPeopleViewModel() = ViewModelProvider(
        observer.getViewModelStore(viewModelStoreData),
        PickListViewModel.BaseVMFactory()
    )[PickListViewModel::class.java]

    fun setDataSource(autoCompleteSuggestionRepo: AutoCompleteSuggestionSource) {
        setSuggestionSource(autoCompleteSuggestionRepo)
    }

    @Composable
    override fun getComposeView(): ComposeView {

        val composeView = ComposeView(context)

        // Hosts the current editor view in the calling composition. The returned ComposeView gets
        // no content here.
        AndroidView(factory = { view })

        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {

        super.initialize(widgetModifier)

        view.setListener(this)

        // Collection starts before the fetch below. Both share one view model because the store
        // key does not change.
        attachObserver()

        context.lifecycleScope.launch {
            getPeopleViewModel().getRecordPeople(data.id.toString(), data.moduleName)
        }
    }

    private fun attachObserver() {

        context.lifecycleScope.launch {

            // clear followed by addAll keeps only the newest list rather than adding to the older
            // one.
            getPeopleViewModel().recordPeopleList.collectLatest { list ->
                recordPeopleList.clear()
                recordPeopleList.addAll(list)
            }
        }
    }

    override fun onQueryChange(query: Flow<String>, mentionChar: String) {

        context.lifecycleScope.launch {

            suggestionSource?.getSuggestionList(query, mentionChar)?.collectLatest { list ->

                setSuggestionList(list, mentionChar)
            }
        }
    }

    /**
     * Example: if list is [A, B], recordPeopleList is [B, C] and mentionChar is not SLASH, the
     * merge gives [B, C, A, B]. distinct then gives [B, C, A], using PickListItem equality. For
     * SLASH, only [A, B] is kept.
     */
    internal fun setSuggestionList(list: List<PickListItem>, mentionChar: String) {

        val suggestions = list.toMutableList()

        if (mentionChar != MentionChars.SLASH.char) {
            suggestions.addAll(0, recordPeopleList)
        }

        val distinctSuggestions = suggestions.distinct().toMutableList()

        if (distinctSuggestions.isNotEmpty()) {
            view.updateSuggestionList(distinctSuggestions)
        }
        else {
            view.hideList()
        }
    }

    /**
     * Appends without checking, so the same item can be added more than once.
     */
    override fun setMentionList(pickListItem: PickListItem) {
        mentionList.add(pickListItem)
    }

    fun getMentionList() = mentionList

    fun getCommentHtmlViewText() = view.getContentInHtml()

    fun getCommentContent() = view.getContent()

    /**
     * "<p>Hi</p>" becomes "Hi". "<p>a</p><p>b</p>" stays as it is, because a second "<p>" makes
     * lastIndexOf non-zero.
     */
    fun setCommentText(content: String) {

        var message = content

        val startTag = "<p>"
        val endTag = "</p>"

        if (message.startsWith(startTag) && message.endsWith(endTag) && message.lastIndexOf(startTag) == 0) { // remove <p></p> from fetch comments
            message = message.substring(startTag.length, message.length - endTag.length)
        }

        view.setText(message)
    }

    /**
     * Adds to any mentions already in the list. An item counts as a module mention when
     * mentionedModuleName is non-empty.
     */
    fun setAllMentionList(mentions: List<Mention>) {


        mentions.forEach {

            val isModuleMention = it.mentionedModuleName.isNotEmpty()

            setMentionList(
                PickListItem(
                    it.name,
                    it.mentionedRecordId.toInt(),
                    isModuleMention
                )
            )
        }
    }

    override fun refresh() {

    }

    override fun onDestroy() {
        super.onDestroy()

        suggestionSource?.onDestroy()
    }

    override fun clearData() {

        // The view-model store is cleared before the base class clears its own data.
        observer.clearViewModelStore(viewModelStoreData)

        super.clearData()
    }
}
