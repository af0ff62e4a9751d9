/*
 * Signal that carries the full download URL and the version name of an update.
 */
package app.update3

data class DownloadUpdate(val updateUrl: String, val version: String) : UpdateSignal
