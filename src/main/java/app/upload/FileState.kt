package app.upload

/**
 * Represents the state of an individual file being uploaded.
 *
 * @property name The name of the file.
 * @property type The type of the file.
 * @property size The size of the file.
 * @property uri The URI of the file.
 * @property timestamp The timestamp of the file.
 * @property uploadState The current state of the file upload.
 * @property mimeType The MIME type of the file.
 */
data class FileState(
    val name: String,
    val type: String,
    val size: Long,
    val uri: String,
    val timestamp: Long,
    val uploadState: UploadState,
    val mimeType: String,
)
