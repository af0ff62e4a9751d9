package com.fensanix.sdk.db

import androidx.room.RoomDatabase

abstract class SdkDb : RoomDatabase() {
    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun D(): x7.a_2

    companion object
}
