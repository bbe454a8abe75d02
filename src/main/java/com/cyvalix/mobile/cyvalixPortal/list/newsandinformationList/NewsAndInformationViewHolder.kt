/*
 * Fills one news row from its item: the five text views are looked up once when the holder is
 * built, and each call to map writes all five. An empty body, an empty announcer and a missing
 * date each get a fallback instead of being shown as they are.
 */
package com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList

import android.text.Html
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * A news row: title, the text without its markup, who posted it and when.
 */
class NewsAndInformationViewHolder(view: View) : BaseViewHolder<NewsAndInformationListItem>(view) {

    private val newsTitle: TextView = view.findViewById(R.id.news_title)
    private val newsSubject: TextView = view.findViewById(R.id.news_subject)
    private val announcerTag: TextView = view.findViewById(R.id.news_announcer_avatar)
    private val newsName: TextView = view.findViewById(R.id.news_name)
    private val newsDate: TextView = view.findViewById(R.id.news_date)

    override fun map(item: NewsAndInformationListItem) {
        with(item) {
            newsTitle.setContent(news_title)
            // An empty body shows three dashes. Otherwise the body is parsed as HTML and turned
            // back into a plain string, so tags never show in the row and entities such as &amp;
            // appear as their characters.
            newsSubject.text = if (news_subject.isEmpty()) "---" else Html.fromHtml(news_subject, 0).toString()
            // An empty announcer is replaced with "Unknown" before trimming, so the trimming
            // helper always gets a non-empty name.
            announcerTag.setContent(CyvalixListUtil.getTrimmedUserName(announcer_Tag.ifEmpty { "Unknown" }))
            newsName.setContent(news_name)
            // A date of zero or below leaves the field blank rather than formatting an epoch-start
            // date.
            newsDate.setContent(if (news_date > 0) DateFilterUtil.getOrgFormattedDateTime(news_date) else "")
        }
    }
}
