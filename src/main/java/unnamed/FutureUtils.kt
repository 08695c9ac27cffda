/*
 * Helpers for ContentType2 charsets, for checking whether a package is installed, and for working
 * with futures. The future helpers block without giving up on interrupts, wrap values or futures,
 * and attach callbacks or transformations. getDone builds on getUninterruptibly, and addCallback
 * builds on addCallbackInternal. columnNames is a standalone array of five names.
 */
package unnamed

import android.content.pm.PackageManager
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Future

val columnNames = arrayOf("id", "eventId", "data", "createTime", "monitorKey")

/**
 * A missing parameter yields null. So does any IllegalArgumentException from forName, which covers
 * both illegal and unsupported names.
 */
fun ContentType2.getCharset(): Charset? =
    parameter("charset")?.let {
        try {
            Charset.forName(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

/**
 * Only whether the lookup succeeds matters. NameNotFoundException means not installed, and other
 * exceptions propagate.
 */
fun PackageManager.isPackageInstalled(packageName: String): Boolean {
    return try {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, 0x80)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * get() is retried after each interrupt, and the thread's interrupt flag is set again once on exit
 * so callers still see it. ExecutionException and CancellationException pass straight through.
 */
fun <V : Any?> getUninterruptibly(future: Future<V>): V? {
    var interrupted = false
    return try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * isDone and a message go to nlg.l before the value is read through getUninterruptibly.
 */
fun <V : Any?> getDone(future: Future<V>): V? {
    val done = future.isDone
    nlg.l("Future was expected to be done, $future", done)
    return getUninterruptibly(future)
}

/**
 * A null value maps to the shared g37.c through an unchecked cast. Any other value is wrapped in a
 * new g37 with 0 as its first argument.
 */
fun <V : Any?> immediateValue(value: V?): g37<V> {
    return if (value == null) {
        g37.c as g37<V>
    } else {
        g37(0, value)
    }
}

/**
 * A future that is already done is returned as it is. Otherwise a NonCancellableTask around it is
 * run through UrlFragment.executeTask, and that result is returned.
 */
fun nonCancellable(future: i18<*>): i18<*> {
    if (future.isDone()) {
        return future
    }
    return UrlFragment.executeTask(NonCancellableTask(future, 0))
}

fun <V : Any?> i18<V?>.addCallback(callback: hw2<in V?>) {
    addCallbackInternal(true, this, callback, DirectExecutors.directExecutor())
}

/**
 * The first registration with the given executor always happens. A second one, through callback.c
 * on the direct executor, happens only when addListener is true and c is non-null.
 */
fun <V : Any?> addCallbackInternal(addListener: Boolean, future: i18<V?>, callback: hw2<in V?>, executor: Executor) {
    future.a(TaskRunnable2(future, TaggedWrapper(15, callback), 0), executor)
    if (!addListener) {
        return
    }
    val thisRef = ActionRunnable(7, future)
    val listenerExecutor = DirectExecutors.directExecutor()
    val lambda = callback.c
    if (lambda != null) {
        lambda.a(thisRef, listenerExecutor)
    }
}

/**
 * The ChainedFuture built from function and future is handed to future.a with executor, then
 * returned.
 */
fun <I : Any?, O : Any?> transform(future: i18<I?>, function: Transformer5<in I?, O?>, executor: Executor): ChainedFuture<O?> {
    val output = ChainedFuture(function, future)
    future.a(output, executor)
    return output
}

/**
 * Only a type whose lowercased contentType is text gets the parameter. For example, TEXT matches,
 * but image comes back unchanged.
 */
fun ContentType2.withCharset(charset: Charset): ContentType2 {
    if (contentType.lowercase(Locale.ROOT) != "text") {
        return this
    }
    return this@withCharset.withCharsetParameter(charset.name())
}
