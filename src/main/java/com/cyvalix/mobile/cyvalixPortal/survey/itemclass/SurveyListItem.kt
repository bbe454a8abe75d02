/*
 * List definition like SurveyList, but it uses the item_survey_list layout and SurveyItemListVH
 * rows. Its parser first records the list length in the bundle, so every parsed item carries that
 * length.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.itemclass

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.survey.listener.OnTakeSurveyClickListener
import com.cyvalix.mobile.cyvalixPortal.survey.viewholder.SurveyItemListVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SurveyListItem(private var onTakeSurveyClickListener : OnTakeSurveyClickListener): DefaultList(){


    override val itemLayout: Int get() {
        return  R.layout.item_survey_list
    }

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {
        // This writes into the caller's bundle, so the count stays there after parsing. With 3
        // modules every item gets size 3, and an empty body stores 0 and returns an empty list.
        bundle.putInt("size", body.size)
        return  body.map { baseModule -> SurveyItem(size = bundle.getInt("size")).parse(baseModule,primaryMeta,metaModels,bundle) } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return  SurveyItemListVH(parent.inflate(itemLayout),onTakeSurveyClickListener)as U
    }
}
