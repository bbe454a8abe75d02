/*
 * Keeps one Currency per (id, index) key and the widgets registered per key, so that changing a
 * key's currency yields the widgets that show it. addWidget must run before changeCurrency for
 * those widgets to be returned, removeCurrency closes the gap at a removed index, and removeAll
 * clears all three maps together.
 */
package com.cyvalix.mobile.cyvalix_ui.currency.util

import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiCurrencyWidget

class CurrencyMapUtil {
	private val currencyMap = LinkedHashMap<Pair<Long, Int?>, Currency>()
	private val widgetListMap = LinkedHashMap<Pair<Long, Int?>, MutableList<String>>()
	private val widgetMap = LinkedHashMap<String, MultiCurrencyWidget>()

	fun addCurrency(key: Pair<Long, Int?>, currency: Currency) {
		if (currencyMap.containsKey(key)) {
			currencyMap.replace(key, currency)
		} else {
			currencyMap[key] = currency
		}
	}

	fun getCurrency(key: Pair<Long, Int?>): Currency? {
		return if (currencyMap.containsKey(key)) {
			currencyMap[key]
		} else
			null
	}

	/**
	 * Only a replacement returns widgets; a key without a currency is just added, and an empty
	 * list comes back.
	 */
	fun changeCurrency(
		key: Pair<Long, Int?>,
		currency: Currency
	): MutableList<MultiCurrencyWidget> {
		val rvsList = mutableListOf<MultiCurrencyWidget>()
		when {
			currencyMap.containsKey(key) -> {
				currencyMap.replace(key, currency)
				val widgetList = widgetListMap[key]
				if (!widgetList.isNullOrEmpty()) {
					widgetList.forEach { uniqueKey ->
						val rvs = widgetMap[uniqueKey]
						rvs?.let { rvsList.add(it) }
					}
				}
			}

			else -> {
				addCurrency(key, currency)
			}
		}
		return rvsList
	}

	// Removes the entry at the given index by shifting the currencies of all later
	// indices with the same id down by one and dropping the last one.
	fun removeCurrency(key: Pair<Long, Int?>) {
		val tempMap = LinkedHashMap<Pair<Long, Int?>, Currency>()
		currencyMap.entries.sortedBy { it.key.second }.forEach {
			// Entries of other ids are skipped before their index is unwrapped. For example, with
			// id 5 holding A, B and C at 0, 1 and 2, removing (5, 1) collects 1→B and 2→C.
			if (it.key.first == key.first && it.key.second!! >= key.second!!) {
				tempMap[it.key] = it.value
			}
		}
		when {
			tempMap.size > 1 -> {
				tempMap.entries.forEach {
					when {
						it.key != tempMap.keys.last() -> {
							// Continuing the example, index 1 takes C from index 2, then index 2
							// is dropped, leaving 0→A and 1→C.
							tempMap[it.key] = tempMap[Pair(it.key.first, it.key.second?.plus(1) ?: -1)]!!
						}

						else -> {
							tempMap.remove(it.key)
							currencyMap.remove(it.key)
						}
					}
				}
				tempMap.entries.forEach {
					currencyMap[it.key] = it.value
				}
			}

			else -> {
				// With one or no collected entry there is nothing to shift.
				currencyMap.remove(key)
			}
		}
	}

	fun addWidget(key: Pair<Long, Int?>, widget: MultiCurrencyWidget, uniqueKey: String) {
		// A repeated uniqueKey replaces the stored widget but is listed again.
		widgetMap[uniqueKey] = widget
		when {
			widgetListMap.containsKey(key) -> {
				widgetListMap[key]?.add(uniqueKey)
			}

			else -> {
				widgetListMap[key] = mutableListOf()
				widgetListMap[key]?.add(uniqueKey)
			}
		}
	}

	fun removeAll() {
		currencyMap.clear()
		widgetMap.clear()
		widgetListMap.clear()
	}
}
