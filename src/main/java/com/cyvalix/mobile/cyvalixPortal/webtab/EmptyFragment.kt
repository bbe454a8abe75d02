package com.cyvalix.mobile.cyvalixPortal.webtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixPortal.R

/**
 * The page of a tab the app has no screen for: it says so.
 */
class EmptyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_empty, container, false)
}
