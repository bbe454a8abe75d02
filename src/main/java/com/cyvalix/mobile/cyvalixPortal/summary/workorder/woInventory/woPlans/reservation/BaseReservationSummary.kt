/*
 * Base screen for reserving work order items: it loads reservation items through
 * ReservationViewModel, shows them in summaryView and posts a reservation for the items judged
 * reservable. onCreate attaches the LiveData observers, then reads the selected record ids and
 * work order id from the intent extras, then sets up the toolbar. toolbar and summaryView start
 * null and are only reached through safe calls, so nothing is shown or wired until they are set.
 * Each reservation-list response recomputes reservableIdList, which gates onReserveClicked. The
 * patchStatus observer then either toasts a message or finishes with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import org.json.JSONObject

abstract class BaseReservationSummary : BaseActivity(), ReserveListener {

    var summaryView: ReservationSummaryView? = null
    var toolbar: Toolbar? = null

    private val alertUtil = AlertUtil
    val viewModel by viewModels<ReservationViewModel>()
    /**
     * Ids from the "selectedList" extra; stays empty when that extra is absent.
     */
    var recordList = longArrayOf()
    /**
     * Ids that may be reserved; replaced as a whole on each successful list response.
     */
    var reservableIdList = listOf<Long>()

    /**
     * Stays -1 when no "work_order_id" extra is passed.
     */
    var woId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        attachObservers()

        intent.extras?.let {
            it.getLongArray("selectedList")?.let {
                recordList = it
            }
        }
        intent.extras?.let {
            woId = it.getLong("work_order_id", -1L)
        }

        setupAppbar()
    }

    fun setupAppbar() {
        setSupportActionBar(toolbar)
        title = ""

        toolbar?.run {
            navigationIcon = ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * An item counts as reservable when errorType is empty or null, or is exactly "Reservable";
     * "Non-reservable" and any other text are left out. For example, errorTypes null,
     * "Reservable", "Non-reservable" and "Other" give a count of 2.
     */
    private fun updateReservableStatus(list : List<ReserveItem>) {
        var reservableCount = 0
        var reservableIdList = mutableListOf<Long>()
        list.forEach {
            if (TextUtils.isEmpty(it.errorType)) {
                reservableIdList.add(it.id)
                ++reservableCount
            }
            else {
                when (it.errorType) {
                    "Non-reservable" -> {

                    }
                    "Reservable" -> {
                        reservableIdList.add(it.id)
                        ++reservableCount
                    }
                }
            }
        }
        // The local list shadows the field, so it must be assigned explicitly to take effect.
        this.reservableIdList = reservableIdList
        summaryView?.updateReservableStatus(reservableCount)
    }

    private fun attachObservers()
    {
        viewModel.reservationList.observe(this, androidx.lifecycle.Observer {
            if (it is ResponseWrapper.Success) {
                // Parses with an empty MetaModel, no related metas and an empty Bundle.
                val list = ReservationList().parser<ReserveItem>(it.body,MetaModel(),listOf(),Bundle())
                summaryView?.list = list
                updateReservableStatus(list)
            }
            else if (it is ResponseWrapper.Error) {
                summaryView?.setErrorMessage(it.error.message)
            }
        })

        viewModel.patchStatus.observe(this, androidx.lifecycle.Observer {
            if (it is ResponseWrapper.Success) {
                val json = JsonParser.parseString(it.body.string())
                // responseCode 1 means the reservation failed; show the server's message
                if (json.getInt("responseCode",0) == 1) {
                    alertUtil.hideProgressDialog()
                    var message = json.getString("message","")
                    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
                }else {
                    alertUtil.hideProgressDialog()
                    setResult(RESULT_OK)
                    finish()
                }
            }
            else if (it is ResponseWrapper.Error) {
                // Hides the dialog on both outcomes so the screen is never left blocked.
                alertUtil.hideProgressDialog()
                val message = it.error.message
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; only the close icon dismisses it.
     */
    override fun showAlert() {

        var inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.layout_reservation_alert, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.customAlertTheme)
        builder.setCancelable(false)
        builder.setView(view)
        val close = view.findViewById<ImageView>(R.id.close)
        val dialog = builder.create()
        close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCancelClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * With no reservable ids, this does nothing: no progress dialog is shown and no request is
     * sent.
     */
    override fun onReserveClicked() {

        if (reservableIdList.isNotEmpty()) {
            // The patchStatus observer is what hides this dialog once a result arrives.
            alertUtil.showProgressDialog(this,"",resources.getString(R.string.updating_alert))
            // localV3Check chooses the overload that also names the "workOrderPlannedItems"
            // module.
            if (Constants.localV3Check()) {
                viewModel.postReservation("workOrderPlannedItems",constructPayload())
            }
            else viewModel.postReservation(constructPayload())
        }
    }

    /**
     * Subclasses build the request body that is sent on reserve.
     */
    abstract fun constructPayload():JSONObject
}
