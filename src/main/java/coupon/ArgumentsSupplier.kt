package coupon

import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(
    private val fragment: Fragment,
    private val extractors: Array<(Bundle) -> Any?>
) : Function0<a_2> {
    override fun invoke(): a_2 {
        // Throws if the fragment has no arguments; extractors run in array order and their results
        // are passed in that order.
        val bundle = fragment.requireArguments()
        return parametersOf(*extractors.map { extractor -> extractor(bundle) }.toTypedArray())
    }
}
