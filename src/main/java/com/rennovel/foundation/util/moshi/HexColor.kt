package com.rennovel.foundation.util.moshi

import com.squareup.moshi.JsonQualifier as QualifierMarker

/**
 * Kept at runtime so the qualifier can be read by reflection.
 */
@QualifierMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor()
