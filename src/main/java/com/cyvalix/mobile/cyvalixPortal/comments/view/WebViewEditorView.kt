/*
 * Hosts a rich comment editor in a WebView, loaded from a bundled HTML asset, with a suggestion
 * list underneath for mentions. The page calls onTextChanged through the "AddComment" JavaScript
 * interface. When the character before the cursor is one of the mention keys set through
 * setMentionChars, the text typed after it goes to the WebViewEditorListener as a query, and
 * results come back through updateSuggestionList. Picking a suggestion inserts a span with the
 * page's insert function, then refreshes the cached HTML and plain text. setListener must run
 * before any text change or pick arrives, because the listener is a lateinit property.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.adapter.PickListAdapter
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.SpanData
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject

class WebViewEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseView(context, attrs, defStyleAttr), SimpleListAdapter.OnListItemClickListener<PickListItem> {

    lateinit var wvComment: WebView
    private lateinit var suggestionListView: RecyclerView
    private lateinit var peopleListAdapter: PickListAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var webViewEditorListener: WebViewEditorListener
    private lateinit var divider: View

    /**
     * Holds the editor's inner HTML. It is filled by onTextChanged, getHtmlContent and setText,
     * and getContentInHtml wraps it in a paragraph.
     */
    private var htmlContent: String? = ""
    private var webViewContent: String = ""
    /**
     * Holds the mention key last seen right before the cursor. generateMentionLabel and
     * onListItemClick both read it, and it is reset once a suggestion is picked.
     */
    private var charValue: String = ""
    /**
     * Stays true while the user types after a mention key. It is cleared when the character before
     * the cursor is blank or the cursor is at position 0.
     */
    private var isStored: Boolean = false
    /**
     * Keys are compared with a single character from the text, so only one-character keys can ever
     * match.
     */
    private var hashMap = HashMap<String, SpanData>()

    init {

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixCommentView, 0, 0)

        try {
            val view = LayoutInflater.from(context)
            val root = view.inflate(R.layout.layout_mention_edit_text, this, true)
            wvComment = root.findViewById(R.id.etComment)
            suggestionListView = root.findViewById(R.id.rvSuggestions)
            progressBar = root.findViewById(R.id.loader)
            divider = root.findViewById(R.id.divider)
            setListAction()
            setWebView()
            showKeyboard()
            // Tries again after the current message queue has run, once the view has been laid
            // out.
            wvComment.post { showKeyboard() }

        } finally {
            invalidate()
            requestLayout()
            // Runs in finally, so the styled attributes are recycled even if inflation throws.
            attributes.recycle()

        }
    }

    fun setListener(webViewEditorListener: WebViewEditorListener) {
        this.webViewEditorListener = webViewEditorListener
    }

    private fun setWebView() {
        wvComment.settings.javaScriptEnabled = true
        wvComment.setBackgroundColor(context.resources.getColor(R.color.transparent))
        wvComment.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

        }
        // Exposes this view to page scripts as AddComment, which lets the page call onTextChanged.
        wvComment.addJavascriptInterface(this, "AddComment")
        // Loading is asynchronous, so the client set on the next line still receives
        // onPageFinished for this page.
        loadHTMLWithDynamicContent(wvComment)
        wvComment.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                wvComment.requestFocus()
                wvComment.evaluateJavascript(
                    "openKeyBoard()",
                    null
                )
            }
        }
        showKeyboard()

    }

    private fun setListAction() {
        peopleListAdapter = PickListAdapter(context, this)
        suggestionListView.layoutManager = LinearLayoutManager(context)
        suggestionListView.adapter = peopleListAdapter
    }


    override fun onListItemClick(item: PickListItem, position: Int) {

        for (entry in hashMap) {
            val key = entry.key
            var valuesMap = entry.value
            if (charValue == key) {
                val params = JSONObject()
                params.put("data-label", item.label)
                params.put("data-id", "${valuesMap.dataId}~${item.value}")
                params.put("class", valuesMap.dataClass)
                params.put("data-type", valuesMap.dataType)
                if (valuesMap.isValue) {
                    params.put("value", charValue + item.value)
                } else {
                    params.put("value", charValue + item.label)
                }
                val newJson = params.toString()
                // The JSON object text serves as a JavaScript object literal argument to the
                // page's insert function.
                val spanJS = "insert($newJson);"
                wvComment.evaluateJavascript(spanJS, null)

            }

        }

        // Resets the key so that the next query needs a freshly typed mention character.
        charValue = ""
        webViewEditorListener.setMentionList(item)
        suggestionListView.visibility = GONE
        divider.visibility = GONE
        // Refreshes the cached HTML and text after the span has been inserted.
        getHtmlContent()
        isStored = false
    }

    fun hideLoader() {
        progressBar.visibility = INVISIBLE
    }

    fun showLoader() {
        progressBar.visibility = VISIBLE
    }

    /**
     * An empty result leaves the list as it is, so hideList is the only way to hide it from
     * outside.
     */
    fun updateSuggestionList(peopleList: List<PickListItem>) {
        if (peopleList.isNotEmpty()) {
            suggestionListView.visibility = VISIBLE
            divider.visibility = VISIBLE
            peopleListAdapter.updateList(peopleList)
            suggestionListView.scrollBy(0, 1)
        }

    }

    fun hideList(){
        suggestionListView.visibility = GONE
        divider.visibility = GONE
    }
    fun getContentInHtml(): String {
        return "<p>$htmlContent</p>"
    }

    fun getContent(): String {
        return webViewContent
    }

    fun setText(content: String) {
        htmlContent = content
        // Replaces the client set in setWebView, so the openKeyBoard call is no longer made. The
        // content is inserted only when a page load finishes.
        wvComment.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val spanJS2 =
                    "javascript:" + "insertDynamicContent(${JSONObject.quote(content)});"
                view?.loadUrl(spanJS2)
                wvComment.requestFocus()
            }
        }
        showKeyboard()
    }

    private fun loadHTMLWithDynamicContent(webView: WebView) {
        try {
            val inputStream =
                context.assets.open("AddCommentsHtml.html")
            val reader = BufferedReader(
                InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String? = null
            // readLine drops line terminators, so the asset's lines are joined together with
            // nothing between them.
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            inputStream.close()
            val dynamicHTML = stringBuilder.toString()
            webView.loadDataWithBaseURL(null, dynamicHTML, "text/html", "utf-8", null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getHtmlContent() {
        wvComment.evaluateJavascript(
            """
            var contentDiv = document.getElementById('inputField');
            var htmlContent = contentDiv.innerHTML;
            var decodedContent = unescape(htmlContent);
            decodedContent;
        """
        ) { html ->
            htmlContent = html.replace("\\u003C", "<")
            // The result comes back as a quoted string; drop the surrounding quotes
            if (htmlContent!!.length > 1) {
                htmlContent = htmlContent!!.substring(1, htmlContent!!.length - 1)
            }
        }
        // This starts without waiting for the HTML callback above, so the two results arrive
        // independently.
        getStringContent()
    }

    private fun getStringContent() {
        // The text result is stored exactly as evaluateJavascript returns it, in JSON-encoded
        // form, with no unquoting.
        wvComment.evaluateJavascript(
            """
            var contenteditable = document.querySelector('[contenteditable]');
            text = contenteditable.textContent;
            text;
        """
        ) { text -> webViewContent = text }
    }

    private fun showKeyboard() {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(wvComment, 0)
    }

    /**
     * The page calls this with the plain text, the cursor offset as a string, and the editor's
     * HTML. It runs on the WebView's JavaScript thread, which is why the view changes below go
     * through post.
     */
    @JavascriptInterface
    fun onTextChanged(str: String, cursorPosition: String, divContent: String) {

        // Takes the trimmed character just before the cursor. A cursor at 0 or past the end gives
        // "". For example, "hi @an" with cursor 6 gives "n".
        val charAtPosition = str.getOrNull(cursorPosition.toInt() - 1)?.toString()?.trim() ?: ""

        if(charAtPosition.isEmpty() || cursorPosition.toInt() == 0){
            isStored = false
        }

        for (entry in hashMap) {
            val key = entry.key
            // Only the character directly before the cursor can start a mention. After that,
            // isStored keeps later characters in the query until a blank is reached.
            if (str.isNotEmpty() && cursorPosition.toInt() > 0 && str[cursorPosition.toInt() - 1].toString() == key) {
                charValue = key
                isStored = true
            }
        }

        htmlContent = divContent
        webViewContent = str

        if (isStored) {
            // For "hi @an" with cursor 6 and key "@", generateMentionLabel returns "na", and
            // reversing it gives the query "an".
            val query = generateMentionLabel(str, cursorPosition.toInt())
            webViewEditorListener . onQueryChange (
                flowOf(query.reversed()),
                charValue
            )
        } else {
            // Hides the suggestions on the UI thread, because this method is not called on it.
            post {
                suggestionListView.visibility = GONE
                divider.visibility = GONE
            }
        }


    }

    // Collects the characters between the cursor and the mention char, in reverse order
    private fun generateMentionLabel(values: String, value: Int): String {
        var query = ""
        var cursorPosition = value
        // If the key never appears before the cursor, the loop stops at 0 and returns the whole
        // prefix in reverse.
        while (cursorPosition > 0 && values[cursorPosition - 1].toString() != charValue) {
            query += values[cursorPosition - 1]
            cursorPosition--
        }
        return query
    }

    fun setMentionChars(map: HashMap<String, SpanData>) {
        // Keeps the caller's map itself rather than a copy, so later changes to it affect
        // matching.
        hashMap = map
    }

}
