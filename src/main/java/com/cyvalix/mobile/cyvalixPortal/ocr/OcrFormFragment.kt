/*
 * Create-form variant shown inside the OCR bottom sheet that reports its outcome to the hosting
 * activity through OcrDeliveryInterface and asks it to dismiss. The host activity must implement
 * that interface, since each cast throws otherwise unless the activity is null. isSuccess holds
 * the last submitData result, and it is the value onClickOk reports.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr

import android.os.Bundle
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.CreateFormFragment

class OcrFormFragment : CreateFormFragment(){

    var isSuccess = false

    companion object{
        private const val TAG = "OCRCreateForm"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        createFormV.setToolbar(R.drawable.bottom_sheet_rounded_corner_bg,null)
        createFormV.showClose(true)
        createFormV.showSpinner(false)
    }

    override fun onCreateClicked() {
        // A failed submit leaves the form open. Only success reports true and dismisses.
        isSuccess = submitData()

        if (isSuccess) {
            (activity as OcrDeliveryInterface?)?.onStatusChange(true)
            (activity as OcrDeliveryInterface?)?.dismiss()
        }
    }

    override fun onCloseClicked() {
        (activity as OcrDeliveryInterface?)?.onStatusChange(false)
        (activity as OcrDeliveryInterface?)?.dismiss()
    }

    override fun setLayout() {
        createFormV.setBottomSheetLayout()
        createFormV.createButtonName = getString(com.cyvalix.mobile.cyvalix_ui.R.string.save)
    }

    override fun setDialog() {
        (activity as OcrDeliveryInterface?)?.onStatusChange(true)
        (activity as OcrDeliveryInterface?)?.dismiss()
    }

    override fun onClickOk(onBackPressed: Boolean) {
        if (onBackPressed) {
            (activity as OcrDeliveryInterface?)?.onStatusChange(isSuccess)
            (activity as OcrDeliveryInterface?)?.dismiss()
        } else {
            // Both branches report and dismiss. This one also records isClose in the arguments as
            // a string, for example "true".
            if (isClose) {
                arguments?.putString("isClose", isClose.toString())
            }
            (activity as OcrDeliveryInterface?)?.onStatusChange(isSuccess)
            (activity as OcrDeliveryInterface?)?.dismiss()
        }
    }

}
