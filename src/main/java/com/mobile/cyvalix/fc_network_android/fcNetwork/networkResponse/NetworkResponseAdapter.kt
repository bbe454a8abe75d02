/*
 * Adapts a Retrofit Call<S> into a Call of ResultWrapper<S, Error> by wrapping it in
 * NetworkResponseCall, together with the status callback and error body converter it was built
 * with.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.networkResponse

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * A Retrofit adapter that converts the Call into a call of [ResultWrapper].
 */
internal class NetworkResponseAdapter <S> (
    private val callBack: (Int) -> Unit,
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, Error>
) : CallAdapter<S, Call<ResultWrapper<S, Error>>> {

    /**
     * Retrofit uses this inner type, not the wrapper, to choose the converter for successful
     * bodies.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<ResultWrapper<S, Error>> =
        NetworkResponseCall(
            callBack,
            call,
            errorBodyConverter
        )
}
