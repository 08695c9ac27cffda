/*
 * Checks the User model's persistence against a real database: a round trip of every column, the
 * uid as key, update, delete and null columns. Each test uses the database that app start-up
 * opened, and all ORM state is destroyed afterwards. The user helper fills every column with
 * values derived from the uid, so a column stored under the wrong name shows up as a mismatch.
 */
package com.rennovel.vlogger.android.orm.model

import com.cybenia.config.FlowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FlowDatabase

/**
 * The signed-in user is kept in the app's database, table User, through the model's own calls
 * (save, load, exists, delete), which go through the generated table adapter.
 */
@RunWith(RobolectricTestRunner::class)
class UserTableTest {
    /**
     * Assigned before each test and no longer used after deleteDatabase has destroyed the ORM.
     */
    private lateinit var database: FlowDatabase

    @Before
    fun openDatabase() {
        // RecorderApp.onCreate has initialized the ORM, as at every process start.
        database = FlowManager.getDatabaseForTable(User::class.java)
    }

    @After
    fun deleteDatabase() {
        // Tears down the ORM after every test, so the next test does not reuse this one's state.
        FlowManager.destroy()
    }

    private fun user(uid: String, name: String?) = User().apply {
        userId = uid
        this.name = name
        loginMethod = "+86 138 0000 0000"
        hashedUid = "union-$uid"
        email = "https://avatars.example/$uid.png"
        phone = "nick-$uid"
        token = "display-$uid"
        lastLoginTime = 1_700_000_000_000L
    }

    /**
     * The probe carries only userId; load returns null when no row has that uid, which the delete
     * test relies on.
     */
    private fun loadByUid(uid: String): User? = User().apply { userId = uid }.load<User?>(database)

    @Test
    fun aSavedUserIsReadBackWithEveryColumn() {
        // save reports true once the row is written.
        assertTrue(user("u-1", "Ann").save(database))

        val loaded = loadByUid("u-1")!!
        assertEquals("u-1", loaded.userId)
        assertEquals("Ann", loaded.name)
        assertEquals("+86 138 0000 0000", loaded.loginMethod)
        assertEquals("union-u-1", loaded.hashedUid)
        assertEquals("https://avatars.example/u-1.png", loaded.email)
        assertEquals("nick-u-1", loaded.phone)
        assertEquals("display-u-1", loaded.token)
        assertEquals(1_700_000_000_000L, loaded.lastLoginTime)
    }

    @Test
    fun aUserIsFoundByItsUidAloneAndSavingTheSameUidReplacesTheRow() {
        user("u-1", "Ann").save(database)
        user("u-2", "Bob").save(database)

        // Saved again under the same uid: the row is replaced, not added.
        assertTrue(user("u-1", "Anna").save(database))

        // exists is given only the uid, so the uid alone identifies a row; u-3 was never saved.
        assertTrue(User().apply { userId = "u-1" }.exists(database))
        assertFalse(User().apply { userId = "u-3" }.exists(database))
        assertEquals("Anna", loadByUid("u-1")!!.name)
        assertEquals("Bob", loadByUid("u-2")!!.name)
        // Counting rows directly confirms the replacement: three saves across two uids leave two
        // rows.
        database.rawQuery("SELECT COUNT(*) FROM `User`").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
    }

    @Test
    fun updateChangesTheStoredUserAndDeleteRemovesOnlyThatUser() {
        val ann = user("u-1", "Ann")
        ann.save(database)
        user("u-2", "Bob").save(database)

        // Updating with a null name must clear the stored value rather than keep the old one.
        ann.name = null
        assertTrue(ann.update(database))
        assertNull(loadByUid("u-1")!!.name)

        // Deletion goes by this user's uid, so u-1's row goes and u-2's row stays.
        assertTrue(ann.delete(database))
        assertNull(loadByUid("u-1"))
        assertFalse(ann.exists(database))
        assertEquals("Bob", loadByUid("u-2")!!.name)
    }

    @Test
    fun aUserWithoutLastLoginTimeIsStoredWithoutOne() {
        // A null numeric column and a null text column must both read back as null.
        val user = user("u-1", "Ann").apply { lastLoginTime = null; email = null }
        assertTrue(user.save(database))

        val loaded = loadByUid("u-1")!!
        assertNull(loaded.lastLoginTime)
        assertNull(loaded.email)
        assertEquals("Ann", loaded.name)
    }
}
