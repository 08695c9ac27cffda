/*
 * Wraps a job value as a RequestDelegate with data-class value equality.
 */
package unnamed

data class BaseRequestDelegate(
    val job: ExceptionFilterContext
) : RequestDelegate
