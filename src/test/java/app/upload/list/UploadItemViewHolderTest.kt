/*
 * Tests UploadItemViewHolder's data-bound upload row, and the binding's own layout check, under
 * Robolectric. The first test inflates the layout and hands it to the holder with a resumed
 * lifecycle owner and a fresh UploadViewModel. It then sets the view model's current entry and
 * flushes the bindings so the title, size text, label, image and progress can be read. The second
 * test checks that inflating the binding into a view without the expected tag is refused.
 */
package app.upload.list

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agent.Agent
import app.binding14.ImageTextBinding
import app.chat.model.AgentEntry
import app.constants.LayoutIds
import app.store.AgentRepository
import app.upload.FileState
import app.upload.UploadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadItemViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A LifecycleOwner whose state the test sets directly; the registry is exposed so the test can
     * move it to RESUMED.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Every agent lookup returns an empty LiveData, so no agent data reaches the row.
     */
    private val agents = object : AgentRepository {
        override fun getAgent(agentId: String): LiveData<Agent?> = MutableLiveData()
        override fun clear() {}
    }

    @Test
    fun theUploadRowFollowsTheEntryOfItsViewModel() {
        // The owner is resumed before the holder is built, so observers the holder registers on it
        // are active from the start.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val view = LayoutInflater.from(context).inflate(LayoutIds.layoutFifteen, null, false)
        val viewModel = UploadViewModel(agents)
        // The holder is not kept; the test reaches its views through the binding attached to the
        // inflated view.
        UploadItemViewHolder(view, owner, viewModel)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as ImageTextBinding

        // The size of 2048 bytes and UploadState.Error drive the size text and the failed-upload
        // look checked below.
        viewModel.current = AgentEntry(FileState("report.pdf", "file", 2048, "content://report", 0, UploadState.Error, "application/pdf"))
        // Forces pending binding expressions to run now, so the views hold the new entry's values.
        binding.executePendingBindings()

        assertEquals("report.pdf", binding.title.text.toString())
        // The expected text comes from the same platform Formatter, so the assertion does not
        // depend on locale wording.
        assertEquals(Formatter.formatShortFileSize(context, 2048), binding.subtitle.text.toString())
        // A failed upload shows its label and the picture instead of the progress.
        assertEquals(View.VISIBLE, binding.label.visibility)
        assertEquals("The file could not be sent", (binding.label as TextView).text.toString())
        assertEquals(View.VISIBLE, binding.image.visibility)
        assertEquals(View.INVISIBLE, binding.progress.visibility)
    }

    @Test
    fun aViewFromAnotherLayoutIsNotBound() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // A plain FrameLayout carries no layout tag, so the binding's check throws
            // IllegalArgumentException.
            ImageTextBinding.inflate(FrameLayout(context))
        }
        assertEquals("The tag for layout/p13_chat_upload_item_0 is invalid. Received: null", error.message)
    }
}
