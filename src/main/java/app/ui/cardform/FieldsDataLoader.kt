package app.ui.cardform

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Builds the presenter parameters by applying each reader to the fragment arguments.
internal class FieldsDataLoader(
    private val fragment: Fragment,
    private val readers: Array<(Bundle) -> Any?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // requireArguments throws if the fragment was created without arguments, for example
        // outside newInstance.
        return fragment.requireArguments()
            .let { bundle -> readers.map { it(bundle) } }
            .let { parametersOf(*it.toTypedArray()) }
    }
}
