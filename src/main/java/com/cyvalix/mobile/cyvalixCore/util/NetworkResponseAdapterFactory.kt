/*
 * Retrofit asks the factory once for each service method. It returns an adapter only for
 * Call<ResponseWrapper<S, E>>, which makes Retrofit convert successful bodies to S. It also hands
 * an error-body converter to NetworkResponseCall.
 */
package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets ApiSource's suspend functions return ResponseWrapper<S, Error>: each call is wrapped in a
 * NetworkResponseCall. The counterpart of the network library's factory for the core's wrapper.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null passes the type to the next registered factory. A suspend function's return
     * type arrives here wrapped in Call.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // A raw Call or a raw ResponseWrapper is a declaration mistake, so check throws
        // IllegalStateException instead of passing the type on.
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<ResponseWrapper<Foo, Error>>" }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != ResponseWrapper::class.java) {
            return null
        }
        check(responseType is ParameterizedType) { "Response must be parameterized as ResponseWrapper<Foo, Error>" }
        // For ResponseWrapper<List<Form>, Error>, successBodyType is List<Form> and errorBodyType
        // is Error.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = getParameterUpperBound(1, responseType)
        // The converter for error bodies comes from the converter factories registered on this
        // Retrofit instance.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Error>(null, errorBodyType, annotations)
        return NetworkResponseAdapter(successBodyType, errorBodyConverter)
    }

    private class NetworkResponseAdapter(
        private val successType: Type,
        private val errorBodyConverter: Converter<ResponseBody, Error>
    ) : CallAdapter<Any, Call<ResponseWrapper<Any, Error>>> {

        /**
         * Retrofit decodes the body to S itself, not to ResponseWrapper.
         */
        override fun responseType(): Type = successType

        override fun adapt(call: Call<Any>): Call<ResponseWrapper<Any, Error>> = NetworkResponseCall(call, errorBodyConverter)
    }
}
