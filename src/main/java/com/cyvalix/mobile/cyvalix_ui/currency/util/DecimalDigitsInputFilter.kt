/*
 * Rejects any edit whose resulting text is not digits with an optional dot and at most
 * maxDecimalDigits digits after it, and reports each outcome to the callback.
 */
package com.cyvalix.mobile.cyvalix_ui.currency.util

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(
	private val maxDecimalDigits: Int,
	private val onExceedingInput: ((Char?) -> Unit)? = null
) : InputFilter {

	override fun filter(
		source: CharSequence?,
		start: Int,
		end: Int,
		dest: Spanned?,
		dstart: Int,
		dend: Int
	): CharSequence? {
		// The text as it would be after this edit is applied
		val input = dest?.toString()?.substring(0, dstart) +
			source?.toString()?.substring(start, end) +
			dest?.toString()?.substring(dend)
		val decimalRegex = """^\d*(\.\d{0,$maxDecimalDigits})?$""".toRegex()
		return if (input.matches(decimalRegex)) {
			onExceedingInput?.invoke(null)
			null
		} else {
			// Returning "" drops the inserted text; with 2 digits allowed, typing 4 after 1.23
			// passes '4'.
			onExceedingInput?.invoke(input.last())
			""
		}
	}
}
