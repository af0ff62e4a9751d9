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

    /** The extensions (lower case, no dot) a picked file may have; empty takes any file. */
    private var availableExtensions: List<String> = emptyList()

    /**
     * The field's label while no file is attached; null shows the generic attach label.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            if (!isSelected) clearAttachedState()
        }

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

    /**
     * The same field as the payout dispute form sets it up: a tap opens the system picker, a long
     * press asks for a photo instead, and a file that can't be read opens the hint on the files that fit.
     */
    fun setListeners(
        onImagePicked: (File) -> Unit,
        openNativeFilePicker: () -> Unit,
        onOpenHint: () -> Unit,
        onTakePhotoClicked: () -> Unit,
    ) {
        setListeners(onImagePicked, openNativeFilePicker, onOpenHint)
        setOnLongClickListener {
            onTakePhotoClicked()
            true
        }
    }

    override fun handle(uri: Uri) {
        val file = try {
            uri.copyUriToFile(context)
        } catch (e: Exception) {
            null
        }
        if (file == null || !file.exists() || !hasAvailableExtension(file)) {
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

    /**
     * A file of another type than these is reported as failed, like one that can't be read.
     */
    fun setAvailableExtensions(extensions: List<String>) {
        availableExtensions = extensions.map { it.trimStart('.').lowercase() }
    }

    private fun hasAvailableExtension(file: File): Boolean =
        availableExtensions.isEmpty() || file.extension.lowercase() in availableExtensions

    fun clearAttachedState() {
        val title = title
        if (title != null) text = title else setText(R.string.file_picker_attach)
        isSelected = false
    }
}
