/*
 * Sets isSourceSet only after setModuleDbSource returns, so a failure leaves it false.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

internal class FetchAndSaveSourceSetter(private val model: BaseListViewModel) {

    suspend operator fun invoke() {
        model.setModuleDbSource()
        model.isSourceSet = true
    }

}
