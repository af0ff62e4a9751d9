/*
 * Wraps a fragment as a no-argument function that returns it each time it is called.
 */
package packets.promo

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
