/*
 * Lists Users rows in a RecyclerView for a dialog and marks one row as selected with a visible
 * check image and a border background. A tap reports the user to the fragment's activity when that
 * activity is an ItemListener. It then stores the position and rebinds every row, and binding
 * highlights that row. selectedPosition and reportedPosition work together: a selection set
 * through setSelectedPosition is reported once, on its first bind, while a tapped selection,
 * already reported, is not reported again.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.Users
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener

class DialogUserAdapter(usersList: List<Users>, context: Context, fragment: Fragment?) :
    RecyclerView.Adapter<DialogUserAdapter.UserViewHoler>() {

    private var mListener: ItemListener<Any?>? = null

    var usersList: List<Users> = usersList
    var context: Context = context
    var fragment: Fragment? = fragment
    /**
     * -1 means no row is selected; any other value is compared with each bound position.
     */
    private var selectedPosition = -1

    /**
     * Position last reported to the host activity, so a rebind does not report it again.
     */
    private var reportedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHoler {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_frag_list_2, parent, false)
        return UserViewHoler(view, mListener)
    }

    override fun onBindViewHolder(holder: UserViewHoler, position: Int) {
        val users = usersList[position]
        holder.textView.text = users.name
        // The tag carries the bound Users into onClick, which reads it back instead of indexing
        // usersList.
        holder.itemView.tag = users
        // The selected row is reported to the host activity once, if its activity is an ItemListener.
        if (selectedPosition == position) {
            if (reportedPosition != position) {
                reportedPosition = position
                (fragment?.activity as? ItemListener<Any>)?.onItemSelected(
                    users,
                    position,
                    holder.itemView.id
                )
            }
            holder.imageView.visibility = View.VISIBLE
            holder.linearLayout.setBackgroundResource(R.drawable.item_select_border)
        } else {
            holder.imageView.visibility = View.GONE
            // Resource 0 removes the background, so a recycled view that was once selected loses
            // its border.
            holder.linearLayout.setBackgroundResource(0)
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    inner class UserViewHoler(itemView: View, itemListener: ItemListener<Any?>?) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var textView: TextView

        var imageView: ImageView

        var linearLayout: LinearLayout

        init {
            textView = itemView.findViewById(R.id.group_name)
            imageView = itemView.findViewById(R.id.select)
            linearLayout = itemView.findViewById(R.id.group_layout)
            mListener = itemListener
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val users: Users = itemView.tag as Users
            if (fragment != null) {
                // Nothing happens, not even a highlight, when the fragment is null or its activity
                // is not an ItemListener.
                if (fragment!!.requireActivity() is ItemListener<*>) {
                    (fragment!!.requireActivity() as ItemListener<Any>?)?.onItemSelected(
                        users,
                        adapterPosition,
                        v.id
                    )
                    // The refresh clears the old highlight and rebinds the new row without
                    // reporting the same selection again.
                    selectedPosition = adapterPosition
                    reportedPosition = adapterPosition
                    // Every row is rebound because the previously highlighted row is not tracked
                    // and must get the unselected look again.
                    notifyDataSetChanged()
                }

            }

        }
    }

    fun setItemListener(itemListener: ItemListener<Any?>?) {
        mListener = itemListener
    }

    /**
     * Only stores the value; a rebind such as notifyDataSetChanged must follow for the highlight
     * and the report to happen.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
