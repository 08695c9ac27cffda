package com.rennovel.foundation.util

import unnamed.g86
import unnamed.kf7
import unnamed.ue7
import unnamed.wg7
import unnamed.xg7

class MapDeserializerDoubleAsIntFix {

    /**
     * Reads JSON numbers directly from the reader, trying each numeric read in turn;
     * every other value goes to the delegate.
     */
    @g86
    fun fromJson(reader: xg7, delegate: ue7<Any>): Any? =
        when (reader.E()) {
            // Each read is tried in turn on kf7. A kf7 from the last read is not caught and
            // propagates.
            wg7.NUMBER -> try {
                reader.r()
            } catch (e: kf7) {
                try {
                    reader.v()
                } catch (e: kf7) {
                    reader.q()
                }
            }

            else -> {
                // Non-number tokens keep the delegate's handling.
                delegate.a(reader)
            }
        }
}
