/*
 * Qualifier that routes Ints through ColorAdapter; runtime retention lets Moshi see it.
 */
package com.rennovel.foundation.util.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor()
