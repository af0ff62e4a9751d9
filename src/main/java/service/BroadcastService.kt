package service

/**
 * The broadcast feature's application-wide service: app.di20.ScopedModuleHolder keeps one per Koin
 * container. Nothing in the tree reads a member of it, so it declares none.
 */
interface BroadcastService
