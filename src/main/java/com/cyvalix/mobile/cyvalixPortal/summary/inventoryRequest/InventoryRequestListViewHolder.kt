/*
 * Fills one inventory request row from an InventoryRequestListItem. The constructor looks up the
 * five text views once, and each call to map rewrites them from the given item after the base
 * class has run its own mapping.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder

class InventoryRequestListViewHolder(view: View) : BaseViewHolder<InventoryRequestListItem>(view) {

    val tvIrId: TextView = view.findViewById(R.id.tv_ir_id)
    val tvIrStatus: TextView = view.findViewById(R.id.tv_ir_status)
    val tvIrSubject: TextView = view.findViewById(R.id.tv_ir_subject)
    val tvIrStoreRoom: TextView = view.findViewById(R.id.tv_ir_storeroom)
    val tvIrWoName: TextView = view.findViewById(R.id.tv_ir_wo_name)

    override fun map(item: InventoryRequestListItem) {
        super.map(item)
        // The id is shown with a leading "#", so id 42 appears as "#42".
        tvIrId.text = "#" + item.id
        tvIrStatus.text = item.status
        tvIrSubject.text = item.subject

        // A null or empty name hides the label with INVISIBLE rather than GONE, so it still takes
        // its place in the row. The else branch sets VISIBLE again because an earlier map call on
        // this holder may have hidden it.
        if (item.storeRoomName.isNullOrEmpty()) {
            tvIrStoreRoom.visibility = View.INVISIBLE
        } else {
            tvIrStoreRoom.visibility = View.VISIBLE
            tvIrStoreRoom.text = item.storeRoomName
        }

        if (item.workOrderName.isNullOrEmpty()) {
            tvIrWoName.visibility = View.INVISIBLE
        } else {
            tvIrWoName.visibility = View.VISIBLE
            tvIrWoName.text = item.workOrderName
        }
    }
}
