package com.rennovel.foundation.util

import com.squareup.moshi.FromJson as g86
import com.squareup.moshi.JsonDataException as kf7
import com.squareup.moshi.JsonAdapter as ue7
import com.squareup.moshi.JsonReader.Token as wg7
import com.squareup.moshi.JsonReader as xg7

class MapDeserializerDoubleAsIntFix {

    /**
     * Reads JSON numbers directly from the reader, trying each numeric read in turn;
     * every other value goes to the delegate.
     */
    @g86
    fun fromJson(reader: xg7, delegate: ue7<Any>): Any? =
        when (reader.peek()) {
            // Each read is tried in turn on kf7. A kf7 from the last read is not caught and
            // propagates.
            wg7.NUMBER -> try {
                reader.nextInt()
            } catch (e: kf7) {
                try {
                    reader.nextLong()
                } catch (e: kf7) {
                    reader.nextDouble()
                }
            }

            else -> {
                // Non-number tokens keep the delegate's handling.
                delegate.fromJson(reader)
            }
        }
}
