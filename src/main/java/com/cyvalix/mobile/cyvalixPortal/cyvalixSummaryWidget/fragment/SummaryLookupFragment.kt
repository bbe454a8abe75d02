/*
 * Copies lookup parameters from the fragment arguments into the overridden properties, lets the
 * base lookup fragment build its view, then collects item clicks from summaryLookupViewModel. Each
 * clicked item is opened through SummaryUtil.openSummary. A missing argument key keeps its
 * default: an empty string, or -1 for summaryId.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalix_ui.summaryWidget.fragment.BaseSummaryLookupFragment
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.SummaryUtil

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class SummaryLookupFragment : BaseSummaryLookupFragment() {
    override var moduleName = ""
    override var dataTypeEnum = ""
    override var summaryId: Long = -1
    override var fieldName = ""

    companion object {
        /**
         * Returns a fragment with no arguments, so onViewCreated keeps every default unless
         * arguments are set on it afterward.
         */
        fun newInstance(): SummaryLookupFragment {
            return SummaryLookupFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside run the arguments are non-null, so requireArguments cannot throw here.
        arguments?.run {
            if (requireArguments().containsKey("summaryId")) {
                summaryId = arguments?.getLong("summaryId") ?: -1
            }
            if (requireArguments().containsKey("moduleName")) {
                moduleName = arguments?.getString("moduleName").orEmpty()
            }
            if (requireArguments().containsKey("dataTypeEnum")) {
                dataTypeEnum = arguments?.getString("dataTypeEnum").orEmpty()
            }
            if (requireArguments().containsKey("fieldName")) {
                fieldName = arguments?.getString("fieldName").orEmpty()
            }
        }
        // The properties are filled before super runs, so the base view setup sees the argument
        // values rather than the defaults.
        super.onViewCreated(view, savedInstanceState)
        attachObserver()
    }

    private fun attachObserver() {
        // Collection runs in the view's lifecycleScope, so it is cancelled when the fragment's view
        // is destroyed. Each clicked item opens its own summary screen.
        viewLifecycleOwner.lifecycleScope.launch {
            summaryLookupViewModel.onClickItem.onEach {
                SummaryUtil.openSummary(requireContext(), it)
            }.collect()
        }
    }
}
