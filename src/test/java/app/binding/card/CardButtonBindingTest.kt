/*
 * Inflates CardButtonBinding and two panel bindings under Robolectric and checks what each binding
 * wires: attachment to a parent, the nested binding of an included block, and the error bind
 * raises when a required view is missing.
 */
package app.binding.card

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.bindings.ProgressPanelBinding
import app.ui.controls.SeekBarPanelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardButtonBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindsTheIncludedInfoBlockThroughItsOwnBinding() {
        val parent = FrameLayout(context)
        // With attachToParent true, the root is added to the parent and becomes its child 0.
        val binding = CardButtonBinding.inflate(inflater, parent, true)

        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.includedBlock.root.parent, binding.root)
        // The card's own title is found before the one of the included block.
        assertNotSame(binding.titleText, binding.includedBlock.titleText)
        binding.includedBlock.valueText.text = "100"
        assertEquals("100", binding.includedBlock.valueText.text.toString())
    }

    @Test
    fun aMissingViewOfTheIncludedBlockFailsTheWholeCard() {
        val binding = CardButtonBinding.inflate(inflater, null, false)
        // Removing the caption from the included block and then binding the card root again shows
        // that the card's bind also checks the included block's views.
        binding.includedBlock.root.removeView(binding.includedBlock.captionText)
        try {
            CardButtonBinding.bind(binding.root)
            fail("bind must fail without the caption of the included block")
        } catch (e: NullPointerException) {
            // The NullPointerException message names the missing view by its full resource name,
            // package included.
            assertEquals("Missing required view with ID: brarono.app:id/captionText", e.message)
        }
    }

    @Test
    fun panelBindingsInflateTheirLayouts() {
        val progress = ProgressPanelBinding.inflate(inflater, null, false)
        // Setting a value and reading it back shows that the fields point at the live views of the
        // inflated layout.
        progress.titleText.text = "Loading"
        assertEquals("Loading", progress.titleText.text.toString())
        val seekBar = SeekBarPanelBinding.inflate(inflater, null, false)
        seekBar.seekBar.progress = 40
        assertEquals(40, seekBar.seekBar.progress)
    }
}
