package helpers

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Opens the system file picker for an activity or a fragment and hands the chosen file's uri on.
 * It is made as a field of its screen, so its launcher is registered before the screen is
 * created, as the activity result API requires. Closing the picker without a choice hands nothing on.
 */
class NavigationHelper(caller: ActivityResultCaller) {

    private var onFilePicked: ((Uri) -> Unit)? = null

    private val filePicker = caller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onFilePicked?.invoke(uri)
    }

    fun openFilePicker(onFilePicked: (Uri) -> Unit) {
        this.onFilePicked = onFilePicked
        filePicker.launch("*/*")
    }
}
