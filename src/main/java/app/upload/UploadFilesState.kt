package app.upload

/**
 * Represents the state of the whole collection of uploaded files.
 *
 * @property files The files, mapped by key. Defaults to an empty map.
 */
data class UploadFilesState(val files: Map<String, FileState> = emptyMap())
