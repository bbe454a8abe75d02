/*
 * Renders a matrix question's saved answers as rows, each with a title and one column view per
 * named column. init stores the rows, a map from column id to Field and the answer JSON.
 * setupAnswer then rewrites the matching rows' columns before notifyDataSetChanged starts binding,
 * and binding turns each column into a CyvalixQAColumnView child.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.ColumnAnswer
import com.cyvalix.mobile.cyvalixCore.model.Field
import com.cyvalix.mobile.cyvalixCore.model.Row
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAUtil
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAColumnView

import org.json.JSONObject

/**
 * Each row shows its name and one CyvalixQAColumnView per named column. Nothing appears until init
 * supplies rows.
 */
class QAMatrixAdapter : RecyclerView.Adapter<QAMatrixAdapter.ViewHolder>() {

    private var rowList: List<Row> = emptyList()
    private var columnVsFieldMap: LinkedHashMap<Long, Field> = LinkedHashMap()
    private var answerObject = JSONObject()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var label: TextView = view.findViewById(R.id.row_label)
        var values: LinearLayout = view.findViewById(R.id.row_values)

        fun addColumn(child: CyvalixQAColumnView) {
            values.addView(child)
        }

        fun setRowTitle(text: String) {

            val spanString = SpannableString(text)
            spanString.setSpan(UnderlineSpan(), 0, text.length, 0)
            label.text = spanString
        }

        // Zeroes the values container's left margin for rows without a title; only layout params
        // that carry margins are changed, and requestLayout makes the new margin take effect.
        fun setMargins() {

            val layoutParams = values.layoutParams

            when (layoutParams) {

                is ViewGroup.MarginLayoutParams -> {
                    layoutParams.leftMargin = 0
                    values.requestLayout()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_qa_row, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rowList[position]
        // A row gets a title only if its name is non-empty and not "dummy row"; e.g. "dummy row"
        // or "" hides the label and zeroes the margin, while "Row A" is shown underlined. Both
        // paths build the same columns.
        row.name.takeIf {
            !TextUtils.isEmpty(it) && it != "dummy row"
        }?.let {
            holder.label.visibility = View.VISIBLE
            holder.setRowTitle(it)
            setupColumns(holder, row)
        } ?: run {
            holder.label.visibility = View.GONE
            holder.setMargins()
            setupColumns(holder, row)
        }
    }

    private fun setupColumns(holder: ViewHolder, row: Row) {

        // Holders are recycled, so columns left from a previously bound row are removed before
        // this row's columns are added.
        holder.values.removeAllViews()

        row.columns.forEach { item ->

            val column = CyvalixQAColumnView(holder.itemView.context)

            // Columns without a name are not shown
            item.name?.let { label ->

                column.label = label

                item.answer.let {
                    it.takeIf { !it.isNullOrEmpty() && !TextUtils.isEmpty(it) }?.let { ans ->


                        column.value = ans
                        column.showNoAnswer = false
                    } ?: run {

                        column.showNoAnswer = true
                    }

                    holder.addColumn(column)
                }
            }
        }
    }

    // Fills each row's columns from the saved answers, matched by row and column id
    private fun setupAnswer() {


        // With no rowAnswer array, every row keeps its original columns.
        val mainAnswer = answerObject.optJSONArray("rowAnswer")

        rowList.forEach { row ->

            mainAnswer?.let {

                for (x in 0 until it.length()) {

                    // Each entry is reparsed from its string form; getLong below throws
                    // JSONException if an entry has no row id.
                    val rowItem = JSONObject(it.get(x).toString())

                    // Every answer entry is scanned for each row, so if two entries share a row
                    // id, the later entry's columns win.
                    if (row.id == rowItem.getLong("row")) {


                        val base = rowItem.optJSONArray("columnAnswer")

                        val columnList = ArrayList<ColumnAnswer>()

                        base?.let { array ->

                            for (y in 0 until array.length()) {

                                val ansObj = JSONObject(array.get(y).toString())
                                val field: Field? = columnVsFieldMap[ansObj.getLong("column")]

                                // An empty answer, a column id missing from the map, or a field
                                // without a data type yields a ColumnAnswer with only the display
                                // name, which is null when the field is missing; otherwise
                                // QAUtil.getAnswer receives the raw text, the data type and the
                                // field's values.
                                ansObj.opt("answer")?.toString().let { value ->
                                    when {

                                        (TextUtils.isEmpty(value) || field?.dataTypeEnum == null) -> {

                                            columnList.add(ColumnAnswer(field?.displayName))
                                        }
                                        else -> {

                                            columnList.add(
                                                ColumnAnswer(
                                                    field.displayName,
                                                    value?.let { answer ->
                                                        QAUtil.getAnswer(
                                                            answer,
                                                            field.dataTypeEnum!!,
                                                            field.values
                                                        )
                                                    }
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // This replaces columns on the caller's own Row objects, since rowList is
                        // the same list passed to init; a row with no matching entry keeps its
                        // columns.
                        row.columns = columnList.toList()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = rowList.size

    /**
     * The three fields must be set before setupAnswer reads them, and the notify comes last so
     * that binding sees the rewritten columns.
     */
    fun init(rows: List<Row>, columnVsFieldMap: LinkedHashMap<Long, Field>, answer: JSONObject) {
        rowList = rows
        this.columnVsFieldMap = columnVsFieldMap
        answerObject = answer

        setupAnswer()
        notifyDataSetChanged()
    }
}
