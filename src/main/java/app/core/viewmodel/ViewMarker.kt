/*
 * Marker interface with no members, used only to tag types.
 */
package app.core.viewmodel

interface ViewMarker
