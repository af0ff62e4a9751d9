/*
 * Builds Koin parameters on demand by applying each extractor, in array order, to the fragment's
 * arguments bundle; requireArguments throws when the fragment has no arguments.
 */
package coupon

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(
    private val fragment: Fragment,
    private val extractors: Array<(Bundle) -> Any?>
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val bundle = fragment.requireArguments()
        return parametersOf(*extractors.map { extractor -> extractor(bundle) }.toTypedArray())
    }
}
