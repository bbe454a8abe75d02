/*
 * List definition that shows surveys in the survey_list_row layout. parser turns each fetched
 * module into a SurveyItem, and getViewHolder wraps an inflated row in a SurveyItemVH with the
 * click listener passed to the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.itemclass

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.survey.listener.OnTakeSurveyClickListener
import com.cyvalix.mobile.cyvalixPortal.survey.viewholder.SurveyItemVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SurveyList(private var onTakeSurveyClickListener : OnTakeSurveyClickListener): DefaultList(){


    override val itemLayout: Int get() {
        return  R.layout.survey_list_row
    }
    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {
        val size = bundle.getInt("size",body.size)
        // Items take size from the bundle's "size" entry, which Bundle.getInt reads as 0 when it
        // is absent, because this parser stores nothing there; the result keeps the order of body.
        return  body.map { baseModule -> SurveyItem().parse(baseModule,primaryMeta,metaModels,bundle) } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
            return  SurveyItemVH(parent.inflate(itemLayout),onTakeSurveyClickListener)as U
    }
}
