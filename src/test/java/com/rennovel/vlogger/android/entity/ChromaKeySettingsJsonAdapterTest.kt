/*
 * Checks the ChromaKeySettings JSON adapter in three ways: an empty object yields the model's
 * defaults, a round trip keeps values that were set, and an explicit null similarity is refused.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChromaKeySettingsJsonAdapterTest {
    private val adapter = ChromaKeySettingsJsonAdapter(Moshi.Builder().build())

    @Test
    fun absentKeysKeepDefaultsAndPresentOnesWin() {
        val defaults = adapter.fromJson("{}")!!
        assertEquals(ChromaKeyColor.GREEN, defaults.chromaKeyColor)
        assertEquals(36, defaults.similarity)
        assertNull(defaults.pickedChromaKeys)

        // Round trip through toJson and then fromJson, so a value survives only if the adapter
        // both writes it and reads it back.
        val read = adapter.fromJson(adapter.toJson(ChromaKeySettings().apply {
            similarity = 50
            pickedChromaKeys = floatArrayOf(0.1f, 0.2f)
        }))!!
        assertEquals(50, read.similarity)
        assertArrayEquals(floatArrayOf(0.1f, 0.2f), read.pickedChromaKeys, 0f)
    }

    @Test(expected = JsonDataException::class)
    fun nullSimilarityIsRejected() {
        // An explicit null is handled differently from an absent key: an absent key keeps 36,
        // while null throws.
        adapter.fromJson("{\"similarity\":null}")
    }
}
