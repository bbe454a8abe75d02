package com.mobile.cyvalix.fc_network_android.fcNetwork.networkResponse

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * A Call Adapter Factory that is able to work with Retrofit
 */
internal class NetworkResponseAdapterFactory <S> (
    private val callBack: (Int) -> Unit
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // checking whether the returnType is actually Call
        if (getRawType(returnType) != Call::class.java) {
            // Returning null lets Retrofit try the next registered factory for non-Call return
            // types.
            return null
        }

        // the Call must declare its response type
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>" }

        // generic wrapper
        val responseType = getParameterUpperBound(0, returnType)

        // Calls whose body type is not ResultWrapper are also left to other factories.
        if (getRawType(responseType) != ResultWrapper::class.java) {
            return null
        }

        // the wrapper must declare its success and error types
        check(responseType is ParameterizedType) { "Response must be parameterized" + " as NetworkResponse<Foo> or NetworkResponse<out Foo>" }
        // For ResultWrapper<User, Error> these resolve to User and Error, with wildcards reduced
        // to their upper bounds.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = getParameterUpperBound(1, responseType)
        // Passing null as skipPast searches every registered converter from the start.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Error>(null, errorBodyType, annotations)

        // The type argument is erased at runtime, so Any serves for every success type.
        return NetworkResponseAdapter<Any>(
            callBack,
            successBodyType,
            errorBodyConverter
        )
    }
}
