/*
 * Holds values computed once when the object initializes: a synthetic stack frame, two class names
 * and a zero state constant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * 协程堆栈恢复相关的静态数据
 */
object CoroutineStackTraceUtil {
    /**
     * stackTrace[0] is the frame that creates this Exception, so the element borrows that file
     * name and line number under a synthetic class and method name.
     */
    private val COROUTINE_DEBUG_SYNTHETIC_STACK_TRACE: StackTraceElement =
        Exception().stackTrace[0].let { element ->
            java.lang.StackTraceElement(
                "_COROUTINE.${ProgressHelper::class.java.simpleName}", "_", element.fileName,
                element.lineNumber
            )
        }
    /**
     * The literal fallback applies only if reading canonicalName throws; a null canonicalName
     * passes through unchanged, hence the String? type.
     */
    private val BASE_CONTINUATION_CLASS_SPECIFIC_NAME: String? =
        runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
    private val COROUTINE_STACK_TRACE_JAVA_CLASS_SPECIFIC_NAME: String? =
        runCatching { CoroutineStackTraceUtil::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

    const val STATE_NONE: Int = 0
}
