/*
 * Builds two ScriptDialogs from the same newInstance arguments and sets hostPosition to 10 on one
 * only, then checks that equals and hashing treat them as one.
 */
package com.rennovel.vlogger.android.script

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SpeakerType

/**
 * Equal dialogs (same range, role and avatar) are one key in a set, whatever their host position.
 */
class ScriptDialogTest {
    @Test
    fun equalDialogsAreOneSetEntry() {
        val first = ScriptDialog.newInstance(3, 7, SpeakerType.AVATAR)
        val second = ScriptDialog.newInstance(3, 7, SpeakerType.AVATAR).apply { hostPosition = 10 }
        assertEquals(first, second)
        // A size of 1 needs matching hash codes as well as equals.
        assertEquals(1, hashSetOf(first, second).size)
    }
}
