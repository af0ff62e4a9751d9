/*
 * Checks ListItemBinding's inflate and bind against its layout under Robolectric, and that
 * FrameLayoutBinding inflates.
 */
package app.binding.listitem

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FrameLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListItemBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflatesItsLayoutAndFindsEachView() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val binding = ListItemBinding.inflate(inflater, parent, true)

        assertSame(binding.root, parent.getChildAt(0))
        // The container field is the root view itself, not a child of it.
        assertSame(binding.root, binding.container)
        binding.titleText.text = "Title"
        assertEquals("Title", binding.titleText.text.toString())
        assertSame(binding.contentLayout, binding.subtitleText.parent)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val binding = ListItemBinding.inflate(inflater, null, false)
        // statusImage sits inside contentLayout, so it has to be removed from there for the view
        // to be missing when the root is bound again.
        binding.contentLayout.removeView(binding.statusImage)
        try {
            ListItemBinding.bind(binding.root)
            fail("bind must fail without status_image")
        } catch (e: NullPointerException) {
            // The message gives the layout id status_image, not the field name statusImage.
            assertEquals("Missing required view with ID: brarono.app:id/status_image", e.message)
        }
    }

    @Test
    fun frameLayoutBindingInflatesThePinnedLayout() {
        val binding = FrameLayoutBinding.inflate(inflater, null, false)
        // Only the type of the root is checked.
        assertTrue(binding.root is FrameLayout)
    }
}
