package brarono.app.core.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.coroutines.copyUriToFile
import brarono.app.R
import brarono.app.core.data.model.FileResolveHandler
import java.io.File

/**
 * The attach-a-file field: a tap asks for a file ([setListeners]' onAttachFileClick, which opens the
 * system picker and hands the chosen uri back to [handle]); the picked file is copied into the app's
 * files and reported, and the field then shows its name until [clearAttachedState].
 */
class FilePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), FileResolveHandler {

    private var onFileSelected: (File) -> Unit = {}
    private var onFileUploadFailed: () -> Unit = {}

    init {
        clearAttachedState()
    }

    fun setListeners(
        onFileSelected: (File) -> Unit,
        onAttachFileClick: () -> Unit,
        onFileUploadFailed: () -> Unit,
    ) {
        this.onFileSelected = onFileSelected
        this.onFileUploadFailed = onFileUploadFailed
        setOnClickListener { onAttachFileClick() }
    }

    override fun handle(uri: Uri) {
        val file = try {
            uri.copyUriToFile(context)
        } catch (e: Exception) {
            null
        }
        if (file == null || !file.exists()) {
            onFileUploadFailed()
            return
        }
        setAttachedState(file.name)
        onFileSelected(file)
    }

    fun setAttachedState(fileName: String) {
        text = fileName
        isSelected = true
    }

    fun clearAttachedState() {
        setText(R.string.file_picker_attach)
        isSelected = false
    }
}
