/*
 * FreeActivityWrapper with one code string; constructor and copy are module-internal.
 */
package unnamed

@ConsistentCopyVisibility
data class RecommendCode internal constructor(val code: String) : FreeActivityWrapper
