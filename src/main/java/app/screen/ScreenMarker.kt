package app.screen

/**
 * Empty marker interface.
 */
interface ScreenMarker<S>
