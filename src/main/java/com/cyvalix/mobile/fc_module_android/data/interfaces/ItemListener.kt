package com.cyvalix.mobile.fc_module_android.data.interfaces

/* Generic callback invoked when an item of type `T` is selected, together with
its position and an id. */
interface ItemListener<T> {
    /**
     * id is an Int here, while AbstractItem ids are Long.
     */
    fun onItemSelected(item: T, position: Int, id: Int)
}
