/*
 * Abstract Room database with a single abstract accessor returning AgentHolder.
 */
package com.fensanix.sdk.db

import agents.AgentHolder
import androidx.room.RoomDatabase

abstract class SdkDb : RoomDatabase() {
    abstract fun D(): AgentHolder

    companion object
}
