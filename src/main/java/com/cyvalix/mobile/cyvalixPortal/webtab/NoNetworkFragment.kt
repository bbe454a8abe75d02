package com.cyvalix.mobile.cyvalixPortal.webtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixPortal.R

/**
 * The page of a tab that needs the network while the device is offline. With navigation (opened from More) its
 * toolbar carries a back arrow.
 */
class NoNetworkFragment : Fragment() {
    private var isBackPressedAvail: Boolean = false

    /** Takes effect only if called before onViewCreated. */
    fun setNavigation(isBackPressedAvail: Boolean) {
        this.isBackPressedAvail = isBackPressedAvail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_no_network, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isBackPressedAvail) {
            val toolbar = view.findViewById<Toolbar>(R.id.no_network_toolbar)
            toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = NoNetworkFragment()
    }
}
