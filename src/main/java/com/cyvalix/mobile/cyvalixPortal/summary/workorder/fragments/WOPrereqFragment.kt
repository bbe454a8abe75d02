/*
 * Declares an empty fragment with no view or behaviour of its own.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.fragment.app.Fragment

class WOPrereqFragment : Fragment()
