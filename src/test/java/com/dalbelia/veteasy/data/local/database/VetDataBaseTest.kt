/*
 * Checks the Room schema against the file on disk, using the file vet.db in the app's database
 * directory. One test lists the tables a fresh open creates, then strips the file's identity row
 * and version so that the next open checks it table by table. The other plants a differently
 * shaped Drug table and expects the open to fail.
 */
package com.dalbelia.veteasy.data.local.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VetDataBaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tables = listOf(
        "Drug", "Protocol", "protocol_drug_join", "Animal", "drug_animal_join", "default_diagnosis",
        "used_defined_diagnosis", "taper", "Category", "sub_category", "category_drug_join",
        "favourite_drug", "drug_type", "free_drug", "free_protocol"
    )

    /**
     * Building opens nothing; the file is first touched when openHelper's database is requested.
     */
    private fun open(): VetDataBase =
        Room.databaseBuilder(context, VetDataBase::class.java, "vet.db").allowMainThreadQueries().build()

    /**
     * Plain SQLite access bypasses Room; mkdirs creates the databases directory when Room has not
     * made it yet.
     */
    private fun rawFile(): SQLiteDatabase =
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("vet.db").apply { parentFile!!.mkdirs() }, null)

    @Test
    fun freshDatabaseHasAllTablesAndPassesItsOwnValidation() {
        val db = open()
        val names = db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
            // The sequence ends at the first null, which is when the cursor has no more rows.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
        assertTrue(names.containsAll(tables))
        db.close()

        // Without its identity row and version, the file is checked table by table on the next open.
        rawFile().use {
            it.execSQL("DROP TABLE room_master_table")
            it.version = 0
        }
        val reopened = open()
        // A missing table makes its query throw, so the count reaching 15, the size of tables,
        // shows that each one exists again.
        assertEquals(15, tables.count { t ->
            reopened.openHelper.writableDatabase.query("SELECT COUNT(*) FROM `$t`").use { it.moveToFirst() }
        })
        reopened.close()
    }

    @Test
    fun fileWithADifferentTableIsRefused() {
        // This table is created before Room ever opens the file, so Room finds no identity row and
        // checks this table against the Drug entity.
        rawFile().use { it.execSQL("CREATE TABLE `Drug` (`drug_id` INTEGER PRIMARY KEY, `drugName` TEXT)") }
        val db = open()
        // The failure surfaces on first access to writableDatabase, not at build.
        val error = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        assertTrue(error.message!!.contains("Drug(com.dalbelia.veteasy.data.local.entity.Drug)"))
        assertTrue(error.message!!.contains("Expected:"))
    }
}
