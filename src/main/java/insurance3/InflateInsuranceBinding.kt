/*
 * Adapts FragmentInsuranceBinding.inflate to a function type, so this single object can be passed
 * wherever a binding inflater function is expected.
 */
package insurance3

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentInsuranceBinding

object InflateInsuranceBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInsuranceBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInsuranceBinding {
        return FragmentInsuranceBinding.inflate(inflater, parent, attachToParent)
    }
}
