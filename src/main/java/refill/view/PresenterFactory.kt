/*
 * Builds the Koin parameters for a presenter from a fragment's arguments.
 */
package refill.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class PresenterFactory(
    private val fragment: Fragment,
    private val readers: Array<(Bundle) -> Any?>
) : () -> ParametersHolder {

    /**
     * Reads the arguments only when invoked, so they must be set by then. Each reader's result,
     * null included, becomes a positional parameter in array order.
     */
    override fun invoke(): ParametersHolder {
        val bundle = fragment.requireArguments()
        val args = readers.map { reader ->
            reader.invoke(bundle)
        }.toTypedArray()
        return parametersOf(*args)
    }
}
