/*
 * Chooses a converter for a method's return type by inspecting its generic type arguments, and
 * returns null when the type is not a shape it handles.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects
import java.util.concurrent.CompletableFuture

/**
 * Mode 0 adapts CompletableFuture return types; any other mode adapts HttpCall2<ApiResult<T>>.
 */
class ResponseCallAdapterFactory(private val mode: Byte) : ConverterFactory() {
    override fun get(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: SharedStateHolder2
    ): ResponseConverter? {
        if (mode.toInt() == 0) {
            if (TypeUtils.getRawType(type) == CompletableFuture::class.java) {
                if (type !is ParameterizedType) {
                    logInfo("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>")
                    return null
                }
                // For CompletableFuture<Foo> this is Foo.
                val futureType =
                    TypeUtils.getParameterUpperBound(0, type)
                // Any payload other than Response is converted directly: CompletableFuture<User>
                // gets a TypeAwareConverter for User, while CompletableFuture<Response<User>>
                // carries on to FutureResponseCallAdapter for User.
                if (TypeUtils.getRawType(futureType) != Response::class.java) {
                    return TypeAwareConverter<Any>(futureType, 0)
                }
                // A raw Response has no body type to pass on, so it is logged and declined.
                if (futureType !is ParameterizedType) {
                    logInfo("Response must be parameterized as Response<Foo> or Response<? extends Foo>")
                    return null
                }
                val responseType =
                    TypeUtils.getParameterUpperBound(0, futureType)
                return FutureResponseCallAdapter(responseType)
            }
            return null
        }

        if (TypeUtils.getRawType(type) == HttpCall2::class.java) {
            // Unlike mode 0, there is no ParameterizedType check here, so a raw HttpCall2 makes
            // this cast throw ClassCastException instead of returning null.
            val callType = TypeUtils.getParameterUpperBound(0, type as ParameterizedType)
            if (TypeUtils.getRawType(callType) == ApiResult::class.java) {
                val apiResultType =
                    TypeUtils.getParameterUpperBound(0, callType as ParameterizedType)
                // Passes T from HttpCall2<ApiResult<T>> with mode 1; requireNonNull throws
                // NullPointerException if T resolves to null.
                return TypeAwareConverter<Any>(Objects.requireNonNull(apiResultType), 1)
            }
        }
        return null
    }

    companion object {
        /**
         * Shared instance in mode 0, the CompletableFuture mode.
         */
        val INSTANCE = ResponseCallAdapterFactory(0)
    }
}
