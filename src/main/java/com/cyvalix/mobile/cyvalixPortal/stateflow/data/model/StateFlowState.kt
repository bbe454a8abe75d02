/*
 * Holds the data for one state-flow transition and makes it Parcelable so it can be passed in a
 * Parcel: identifiers, a form, the from and to module states, flags and an ordered list of
 * transition actions. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Nested Form, ModuleState and StateTransitionAction values are handled by their own
 * Parcel code.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.data.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState

/**
 * The var fields default to -1, or to true for isOffline, when no value is given; fromStateId is
 * nullable but still defaults to -1 rather than null.
 */
data class StateFlowState(

    val formId: Long? = null,
    val stateFlowId: Long? = null,
    val name: String? = null,
    val form: Form? = null,
    val id: Long? = null,
    val toStateId: Long? = null,
    val formModuleName: String? = null,
    val locationFieldId: Long? = null,
    val confirmationDialogs: Array<out Any?> = arrayOf(),
    val moduleName: String? = null,
    val qrFieldId: Long? = null,
    var userId: Long = -1,
    var orgId: Long = -1,
    var appId: Long = -1,
    var recordId: Long = -1,
    var isOffline: Boolean = true,
    var fromState: ModuleState? = null,
    var fromStateId: Long? = -1,
    var lastSyncTime: Long = -1,
    var toState: ModuleState? = null,
    var commentRequired: Boolean? = null,
    var stateFlowTransitionSequence: List<StateTransitionAction>? = null,

    ) : Parcelable {

    // Nullable values are written with a presence flag first (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long takes an int flag and then, only when present, a long; for example,
        // formId = 7 writes 1 then 7, and formId = null writes just 0.
        if (formId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(formId)
        }
        if (stateFlowId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(stateFlowId)
        }
        parcel.writeString(name)
        // writeParcelable records the class along with the object, so readParcelable can rebuild
        // it; a null form is accepted and reads back as null.
        parcel.writeParcelable(form, flags)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (toStateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(toStateId)
        }
        parcel.writeString(formModuleName)
        if (locationFieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationFieldId)
        }
        // The length goes first so the reader can size the array. Each element then goes through
        // writeValue, which tags its type, so every element must be a kind that writeValue
        // supports, or the write throws.
        parcel.writeInt(confirmationDialogs.size)
        for (dialog in confirmationDialogs) {
            parcel.writeValue(dialog)
        }
        parcel.writeString(moduleName)
        if (qrFieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(qrFieldId)
        }
        // These non-null Longs are written raw with no flag, so a default of -1 passes through
        // unchanged.
        parcel.writeLong(userId)
        parcel.writeLong(orgId)
        parcel.writeLong(appId)
        parcel.writeLong(recordId)
        // The Boolean is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeParcelable(fromState, flags)
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which it cannot do
        // for a var property directly.
        val fromStateId = this.fromStateId
        if (fromStateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fromStateId)
        }
        parcel.writeLong(lastSyncTime)
        parcel.writeParcelable(toState, flags)
        val commentRequired = this.commentRequired
        // This three-state value takes up to two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (commentRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (commentRequired) 1 else 0)
        }
        val stateFlowTransitionSequence = this.stateFlowTransitionSequence
        if (stateFlowTransitionSequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Actions are written inline through their own writeToParcel with no class header, so
            // the reader must call StateTransitionAction.CREATOR directly. A list of two actions
            // writes 1, 2 and then both payloads, while an empty list writes 1, 0 and stays
            // distinct from null.
            parcel.writeInt(stateFlowTransitionSequence.size)
            for (action in stateFlowTransitionSequence) {
                action.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StateFlowState> {
        override fun createFromParcel(parcel: Parcel): StateFlowState {
            // Reads match the write order one for one; a flag of 0 yields null and skips reading
            // the long.
            val formId = if (parcel.readInt() == 0) null else parcel.readLong()
            val stateFlowId = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            // The class loader of StateFlowState is used to resolve the Form class recorded in the
            // parcel.
            val form = parcel.readParcelable<Form>(StateFlowState::class.java.classLoader)
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val toStateId = if (parcel.readInt() == 0) null else parcel.readLong()
            val formModuleName = parcel.readString()
            val locationFieldId = if (parcel.readInt() == 0) null else parcel.readLong()
            // Array(size) runs the lambda once per index in order, so the elements come back in
            // the order they were written.
            val confirmationDialogs = Array(parcel.readInt()) {
                parcel.readValue(StateFlowState::class.java.classLoader)
            }
            val moduleName = parcel.readString()
            val qrFieldId = if (parcel.readInt() == 0) null else parcel.readLong()
            val userId = parcel.readLong()
            val orgId = parcel.readLong()
            val appId = parcel.readLong()
            val recordId = parcel.readLong()
            // Any nonzero int reads back as true.
            val isOffline = parcel.readInt() != 0
            val fromState = parcel.readParcelable<ModuleState>(StateFlowState::class.java.classLoader)
            val fromStateId = if (parcel.readInt() == 0) null else parcel.readLong()
            val lastSyncTime = parcel.readLong()
            val toState = parcel.readParcelable<ModuleState>(StateFlowState::class.java.classLoader)
            val commentRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The size is read after the presence flag, as the writer wrote it, and is used to
            // size the ArrayList up front.
            val stateFlowTransitionSequence = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StateTransitionAction>(size)
                repeat(size) {
                    list.add(StateTransitionAction.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return StateFlowState(
                formId,
                stateFlowId,
                name,
                form,
                id,
                toStateId,
                formModuleName,
                locationFieldId,
                confirmationDialogs,
                moduleName,
                qrFieldId,
                userId,
                orgId,
                appId,
                recordId,
                isOffline,
                fromState,
                fromStateId,
                lastSyncTime,
                toState,
                commentRequired,
                stateFlowTransitionSequence
            )
        }

        /**
         * The framework calls this when unparcelling arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<StateFlowState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateFlowState> = Creator()
    }
}
