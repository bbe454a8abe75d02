/*
 * Holds one line of an inventory request, with its item type, store name, quantity, reservation
 * type and reserved flag, and moves it through a Parcel. The nested ItemType writes its own three
 * fields first, so the outer CREATOR rebuilds it with ItemType.createFromParcel before reading the
 * remaining fields. equals and hashCode compare every field, including the nested ItemType by
 * value.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.model

import android.os.Parcel
import android.os.Parcelable

data class InventoryRequestLineItem (
    var itemType: ItemType,
    var storeName: String,
    var quantity: Int,
    var reservationType: Int,
    var isReserved: Boolean
    ): Parcelable {

    data class ItemType(
        var name: String,
        var sysCreatedTime: Long,
        var sysModifiedTime: Long
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is name, created time, then modified time, and it must match the reads in
         * ItemType.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeLong(sysCreatedTime)
            parcel.writeLong(sysModifiedTime)
        }

        /**
         * Two item types are equal only when name and both timestamps all match. hashCode folds
         * the same three fields in the same order with the multiplier 31, so equal item types hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemType) return false

            if (name != other.name) return false
            if (sysCreatedTime != other.sysCreatedTime) return false
            if (sysModifiedTime != other.sysModifiedTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + sysCreatedTime.hashCode()
            result = 31 * result + sysModifiedTime.hashCode()
            return result
        }

        companion object CREATOR : Parcelable.Creator<ItemType> {

            override fun createFromParcel(parcel: Parcel): ItemType {
                return ItemType(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong()

                )
            }

            override fun newArray(size: Int): Array<ItemType?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ItemType is written first so its three fields come before the outer ones in the parcel, and
     * the flags are passed through unchanged. The reserved flag is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        itemType.writeToParcel(parcel, flags)
        parcel.writeString(storeName)
        parcel.writeInt(quantity)
        parcel.writeInt(reservationType)
        parcel.writeInt(if (isReserved) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryRequestLineItem) return false

        if (itemType != other.itemType) return false
        if (storeName != other.storeName) return false
        if (quantity != other.quantity) return false
        if (reservationType != other.reservationType) return false
        if (isReserved != other.isReserved) return false

        return true
    }

    /**
     * Starts from the item type's hash and folds in each field with 31, covering the same fields
     * as equals, so equal lines always hash alike.
     */
    override fun hashCode(): Int {
        var result = itemType.hashCode()
        result = 31 * result + storeName.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + reservationType.hashCode()
        result = 31 * result + isReserved.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<InventoryRequestLineItem> {
        /**
         * Reads follow writeToParcel: the nested item type, then store name, quantity and
         * reservation type, then the reserved int, where any nonzero value means true.
         */
        override fun createFromParcel(parcel: Parcel): InventoryRequestLineItem {
            return InventoryRequestLineItem(
                ItemType.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<InventoryRequestLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
