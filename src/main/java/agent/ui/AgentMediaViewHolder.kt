/*
 * Chat view holder that takes the media from its view model's current state and either opens it in
 * an image viewer or shares it. Both actions do nothing unless the state is a success that carries
 * media.
 */
package agent.ui

import app.ui.chat.BaseViewHolder
import app.media.StatusModel
import android.view.View
import app.util.DownloadHelper
import app.chat.model.AgentModel

open class AgentMediaViewHolder<T: AgentModel>(
    itemView: View,
    private val viewModel: AgentViewModel<T>
) : BaseViewHolder<T>(itemView, viewModel) {

    fun openMedia() {
        val data = (viewModel.uiState.value as? StatusModel.Success)?.media ?: return
        DownloadHelper.openImageViewer(requireActivity(), data.url, data.name)
    }

    fun shareMedia(){
        val data = (viewModel.uiState.value as? StatusModel.Success)?.media ?: return
        DownloadHelper.shareMedia(requireActivity(), data.url, data.name)
    }
}
