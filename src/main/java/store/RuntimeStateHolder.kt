package store

/**
 * A process-wide holder the app module keeps as a single; no member is called yet.
 */
class RuntimeStateHolder
