/*
 * Implements Repository on one SQLite table. Subclasses convert items to ContentValues and convert
 * cursor rows back to items. Each write runs in its own transaction on the writable session, and
 * reads use the readable session. Every QuerySpec field is passed straight into the matching
 * query, update or delete argument.
 */
package data.repository

import android.content.ContentValues
import android.database.Cursor
import androidx.core.database.sqlite.transaction

internal abstract class TableRepository<T>(
  private val tableName: String,
  private val dbHelper: DbHelper,
  private val handlerHolder: ConcurrentHandlerHolder,
) : Repository<T, QuerySpec> {

  /**
   * Walks every row from the first one. Rows for which fromCursor returns null are skipped, and an
   * empty cursor gives an empty list.
   */
  private fun readAll(cursor: Cursor): List<T> {
    return mutableListOf<T>().apply {
      if (cursor.moveToFirst()) {
        while (!cursor.isAfterLast) {
          fromCursor(cursor)?.let(this::add)
          cursor.moveToNext()
        }
      }
    }
  }

  abstract fun fromCursor(cursor: Cursor): T?

  abstract fun toContentValues(item: T): ContentValues

  override fun update(item: T, specification: QuerySpec): Int {
    val contentValues = toContentValues(item)
    return dbHelper.writableSession().let { sqLiteDatabase ->
      sqLiteDatabase.transaction {
        // Returns the number of rows changed. A null selection updates every row in the table.
        update(tableName, contentValues, specification.getSelection(), specification.getSelectionArgs())
      }
    }
  }

  override fun add(item: T) {
    val contentValues = toContentValues(item)
    dbHelper.writableSession().let { sqLiteDatabase ->
      sqLiteDatabase.transaction {
        // The insert result, which is a row id or -1 on failure, is not returned to the caller.
        insert(tableName, null, contentValues)
      }
    }
  }

  /**
   * The use call closes the cursor after readAll has copied the rows into the list.
   */
  override fun query(specification: QuerySpec): List<T> {
    return dbHelper.readableSession().query(
      specification.isDistinct(),
      tableName,
      specification.getColumns(),
      specification.getSelection(),
      specification.getSelectionArgs(),
      specification.getGroupBy(),
      specification.getHaving(),
      specification.getOrderBy(),
      specification.getLimit()
    ).use(::readAll)
  }

  override fun remove(specification: QuerySpec) {
    dbHelper.writableSession().let { sqLiteDatabase ->
      sqLiteDatabase.transaction {
        // A null selection deletes every row in the table.
        delete(tableName, specification.getSelection(), specification.getSelectionArgs())
      }
    }
  }

  override fun isEmpty(): Boolean {
    return dbHelper
      .readableSession()
      .rawQuery("SELECT COUNT(*) FROM $tableName;", null)
      .use { cursor ->
        cursor.moveToFirst()
        // The count column is looked up by its expression name, and a count of zero means the
        // table is empty.
        val countIndex = cursor.getColumnIndexOrThrow("COUNT(*)")
        (cursor.getInt(countIndex) == 0)
      }
  }
}
