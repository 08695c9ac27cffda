package com.rennovel.foundation.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonReader

class MapDeserializerDoubleAsIntFix {

    /**
     * Reads JSON numbers directly from the reader, trying each numeric read in turn;
     * every other value goes to the delegate.
     */
    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Any>): Any? =
        when (reader.peek()) {
            // Each read is tried in turn on JsonDataException. A JsonDataException from the last read is not caught and
            // propagates.
            Token.NUMBER -> try {
                reader.nextInt()
            } catch (e: JsonDataException) {
                try {
                    reader.nextLong()
                } catch (e: JsonDataException) {
                    reader.nextDouble()
                }
            }

            else -> {
                // Non-number tokens keep the delegate's handling.
                delegate.fromJson(reader)
            }
        }
}
