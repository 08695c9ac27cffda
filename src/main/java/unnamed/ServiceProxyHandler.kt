/*
 * Handles calls on a dynamic proxy of serviceInterface. Object methods run on this handler,
 * default methods go through a MethodHandle bound to the proxy, and every other method uses a
 * MethodBinding cached per Method. Kind 0 returns invoker.call as is. Any other kind takes the
 * caller's Continuation from the last argument, enqueues the returned HttpCall2 and returns its
 * result or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

class ServiceProxyHandler(@JvmField val holder: SharedStateHolder2, @JvmField val serviceInterface: Class<*>) :
    InvocationHandler {
    @JvmField val lookupSupport = ExecutorFactory.DEFAULT

    /**
     * Shared zero-length array used when the proxy passes null for a no-argument call.
     */
    @JvmField val emptyArgs = arrayOfNulls<Any>(0)

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) {
            return method.invoke(this, *(args ?: emptyArray()))
        }
        val actualArgs = args ?: emptyArgs
        if (method.isDefault) {
            // When lookupConstructor is available a Lookup is built for serviceInterface itself;
            // otherwise the handler's own lookup is used for unreflectSpecial.
            val lookupConstructor: Constructor<*>? = lookupSupport.lookupConstructor
            return (if (lookupConstructor != null) {
                lookupConstructor.newInstance(serviceInterface, -1) as MethodHandles.Lookup
            } else {
                MethodHandles.lookup()
            }).unreflectSpecial(method, serviceInterface)
                .bindTo(proxy)
                .invokeWithArguments(*actualArgs)
        }

        // bindings are cached per method, created once under the cache lock
        val cache = holder.database as ConcurrentHashMap<Method, MethodBinding>
        // The unlocked read serves the common hit; the re-check inside the lock stops two threads
        // that both missed from creating two bindings.
        val binding = cache[method] ?: synchronized(cache) {
            cache[method] ?: MethodBinding.create(holder, method).also { cache[method] = it }
        }

        val r = ProxyCall(binding.target, actualArgs, binding.argTypes, binding.returnType)

        return when (binding.kind) {
            0 -> {
                binding.invoker.call(r)
            }

            1 -> {
                val uni = binding.invoker.call(r) as HttpCall2
                val c = actualArgs.last() as Continuation<Any?>
                try {
                    // Wraps the intercepted caller continuation; CancelOnThrowable is registered
                    // for cancellation and the enqueue callback is given this wrapper.
                    val sc = Continuation2(1, c.intercepted())
                    sc.invokeOnCancellation(
                        CancelOnThrowable(
                            uni,
                            0
                        )
                    )
                    uni.enqueue(MultiTypeHolder(19, sc))
                    val result = sc.getResult()
                    if (result === COROUTINE_SUSPENDED) probeCoroutineSuspended(c)
                    result
                } catch (e: Exception) {
                    // Exceptions thrown while setting up or enqueuing go to ErrorMapper with the
                    // caller continuation.
                    ErrorMapper.mapException(e, c)
                }
            }

            else -> {
                val uni = binding.invoker.call(r) as HttpCall2
                val c = actualArgs.last() as Continuation<Any?>
                try {
                    val sc = Continuation2(1, c.intercepted())
                    sc.invokeOnCancellation(
                        CancelOnThrowable(
                            uni,
                            1
                        )
                    )
                    uni.enqueue(MediaInfo3(17, sc))
                    val result = sc.getResult()
                    if (result === COROUTINE_SUSPENDED) probeCoroutineSuspended(c)
                    result
                } catch (e: Exception) {
                    ErrorMapper.mapException(e, c)
                }
            }
        }
    }

}
