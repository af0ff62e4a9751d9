package app.upload

/**
 * Where the upload of one file stands; UploadViewModel shows an error only for Error.
 */
sealed class UploadState {
    object Error : UploadState()
}
