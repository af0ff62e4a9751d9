/*
 * Runs a TableRepository over a real SQLite table under Robolectric and checks that add, query,
 * update and remove reach the rows. A DbHelper subclass creates a two-column item table, and a
 * repository subclass maps rows to name and amount pairs and back. Query specs select rows either
 * by name or all at once.
 */
package data.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableRepositoryTest {

    /**
     * Version 1, with onCreate building the table; onUpgrade has nothing to do at this version.
     */
    private class Helper(context: Context) : DbHelper(context, "table-repository-test.db", 1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE item (name TEXT, amount INTEGER)")
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private class Items(helper: DbHelper) :
        TableRepository<Pair<String, Int>>("item", helper, ConcurrentHandlerHolder(Handler(Looper.getMainLooper()))) {
        /**
         * Reads by column index, so it relies on rows coming back as name then amount. A null
         * column list in the spec gives exactly that for this table.
         */
        override fun fromCursor(cursor: Cursor) = cursor.getString(0) to cursor.getInt(1)
        override fun toContentValues(item: Pair<String, Int>) =
            ContentValues().apply { put("name", item.first); put("amount", item.second) }
    }

    /**
     * Selects rows whose name equals the given value, passed as a bound argument rather than
     * written into the SQL.
     */
    private class ByName(private val name: String) : QuerySpec {
        override fun getSelection() = "name = ?"
        override fun getSelectionArgs(): Array<String?> = arrayOf(name)
        override fun getColumns(): Array<String?>? = null
        override fun getGroupBy(): String? = null
        override fun getHaving(): String? = null
        override fun getOrderBy(): String? = null
        override fun isDistinct() = false
        override fun getLimit(): String? = null
    }

    /**
     * Selects every row of the table.
     */
    private object All : EmptyQuerySpec()

    @Test
    fun addQueryUpdateAndRemoveGoThroughTheTable() {
        val items = Items(Helper(ApplicationProvider.getApplicationContext()))
        assertTrue(items.isEmpty())
        items.add("a" to 1)
        items.add("b" to 2)
        assertFalse(items.isEmpty())
        assertEquals(listOf("b" to 2), items.query(ByName("b")))
        /**
         * update reports one changed row, the single b.
         */
        assertEquals(1, items.update("b" to 5, ByName("b")))
        /**
         * All sets no ordering, so this assertion relies on rows coming back in the order they
         * were added.
         */
        assertEquals(listOf("a" to 1, "b" to 5), items.query(All))
        items.remove(ByName("a"))
        assertEquals(listOf("b" to 5), items.query(All))
    }
}
