package errors2

import errors.ErrorHandler

/**
 * Lets an errors.ErrorHandler serve as app.errors.ErrorHandler, passing every throwable through
 * unchanged.
 */
class ErrorHandlerAdapter(
    private val errorHandler: ErrorHandler
) : app.errors.ErrorHandler {
    override fun onError(throwable: Throwable) {
        errorHandler.onError(throwable)
    }
}
