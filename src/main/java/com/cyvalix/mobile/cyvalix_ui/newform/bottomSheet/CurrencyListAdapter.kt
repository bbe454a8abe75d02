/*
 * Renders each Currency as a row with its symbol and code, and reports taps through the
 * onItemClick callback. updateList replaces the whole backing list. Each bind then redraws one row
 * from that list.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent

class CurrencyListAdapter(
    var list: List<Currency>
) : RecyclerView.Adapter<CurrencyListAdapter.ViewHolder>() {

    /**
     * Stays null until the host sets it, and taps are ignored until then.
     */
    var onItemClick: ((Currency) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_currency_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currency = list[position]
        holder.map(currency)
        // A new listener is set on every bind, so a recycled row reports the currency it currently
        // shows and not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(currency)
        }
    }

    fun updateList(list: List<Currency>) {
        this.list = list
        // Redraws every row, since nothing here works out which items changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view : View) : RecyclerView.ViewHolder(view){
        private val symbolTv = view.findViewById<TextView>(R.id.currency_symbol)
        private val codeTv = view.findViewById<TextView>(R.id.currency_code)

        fun map(currency: Currency) {
            currency.run {
                // If a currency's displaySymbol is the same text as its code, the symbol view is
                // hidden so the row does not show the same text twice.
                if(currencyCode == displaySymbol) {
                    symbolTv.hide()
                } else {
                    symbolTv.setContent(displaySymbol)
                }

                codeTv.setContent(currencyCode)
            }
        }
    }
}
