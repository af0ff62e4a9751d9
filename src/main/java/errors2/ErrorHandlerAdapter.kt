package errors2

import errors.ErrorHandler

/**
 * Lets an errors.ErrorHandler serve as handler.ErrorHandler, passing every throwable through
 * unchanged.
 */
class ErrorHandlerAdapter(
    private val errorHandler: ErrorHandler
) : handler.ErrorHandler {
    override fun onError(throwable: Throwable) {
        errorHandler.onError(throwable)
    }
}
