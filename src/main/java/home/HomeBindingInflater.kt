/*
 * Supplies the home screen's view-binding factory: a stateless singleton whose invoke hands the
 * inflater, the optional parent and the attach flag straight to FragmentHomeBinding.inflate and
 * returns the binding it gets back.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import functions.TriFunction
import app.coupon.binding3.FragmentHomeBinding

internal object HomeBindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParentRoot: Boolean
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, attachToParentRoot)
    }

}
