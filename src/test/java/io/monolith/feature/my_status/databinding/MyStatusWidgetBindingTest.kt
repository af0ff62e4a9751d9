/*
 * Checks the generated view binding of the coin-exchange status widget under Robolectric. One test
 * inflates the layout and checks where the form rows sit and which parts start hidden. The other
 * removes a required view from the no-coins header and checks that binding the same root then
 * fails.
 */
package io.monolith.feature.my_status.databinding

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyStatusWidgetBindingTest {

    /**
     * Built once from the Robolectric application, so both tests inflate the layout with the same
     * context.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun coinExchangeWidgetBindsItsFormAndItsHiddenRows() {
        val binding = FragmentMyStatusCoinExchangeBinding.inflate(inflater)

        // The form rows sit in the group the info panel replaces; the panel and rows start hidden.
        assertSame(binding.group, binding.sbCoins.parent)
        assertEquals(View.GONE, binding.rightContainer.visibility)
        assertEquals(View.GONE, binding.headerBinding.root.visibility)
        assertEquals(View.GONE, binding.itemBinding.root.visibility)
        // The header's background must be a direct child of the header's own root.
        assertSame(binding.headerBinding.root, binding.headerBinding.vBackground.parent)
    }

    @Test
    fun aMissingRowOfTheNoCoinsHeaderFailsTheWidget() {
        val binding = FragmentMyStatusCoinExchangeBinding.inflate(inflater)
        // The view is removed from the live hierarchy, so the ID lookup inside bind finds nothing
        // and bind throws NullPointerException naming the missing resource.
        binding.headerBinding.root.removeView(binding.headerBinding.tvNoCoinsDescription)
        try {
            FragmentMyStatusCoinExchangeBinding.bind(binding.root)
            fail("bind must fail without the no-coins description")
        } catch (e: NullPointerException) {
            // The message carries the full resource name with package and type, so renaming the ID
            // or the app package changes the expected text.
            assertEquals("Missing required view with ID: brarono.app:id/tv_no_coins_description", e.message)
        }
    }
}
