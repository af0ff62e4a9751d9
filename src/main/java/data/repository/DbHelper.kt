package data.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the database that the table repositories read and write; subclasses create and upgrade
 * the schema.
 */
internal abstract class DbHelper(
    context: Context,
    name: String,
    version: Int,
) : SQLiteOpenHelper(context, name, null, version) {

    fun writableSession(): SQLiteDatabase = writableDatabase

    fun readableSession(): SQLiteDatabase = readableDatabase
}
