package app.di17

import app.coroutines.FileSizeFormatter

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for FileSizeFormatter construction.
 */
internal object ModelFactoryO : Function2<Ju.a_2, Gu.a_2, FileSizeFormatter> {
    /**
     * Stateless object; each call builds a new formatter from the given scope.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): FileSizeFormatter =
        FileSizeFormatter(ru.b_2.b(scope))
}
