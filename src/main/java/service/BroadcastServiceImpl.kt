package service

import android.content.Context

/**
 * The [BroadcastService] made with the application context (app.di20.ScopedModuleHolder).
 */
class BroadcastServiceImpl(private val context: Context) : BroadcastService
