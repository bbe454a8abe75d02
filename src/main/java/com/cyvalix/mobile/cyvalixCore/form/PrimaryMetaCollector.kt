/*
 * Flow collector that writes each emitted MetaModel into a shared Ref.ObjectRef, so after
 * collection the reference holds the last value.
 */
package com.cyvalix.mobile.cyvalixCore.form

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryMetaCollector<T>(private val primaryMeta: Ref.ObjectRef<MetaModel>) :
    FlowCollector<MetaModel> {

    override suspend fun emit(value: MetaModel) {
        primaryMeta.element = value
    }
}
