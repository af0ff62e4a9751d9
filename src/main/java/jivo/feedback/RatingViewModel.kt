/*
 * Exposes rating-form state derived from the current chat entry and forwards user actions to the
 * rating repository.
 */
package jivo.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.ui.chat.BaseViewModel
import app.chat.model.RatingEntry
import app.provider.RatingRepository
import rating.RatingState
import storage.ChatStorage

class RatingViewModel(private val storage: ChatStorage, private val ratingRepository: RatingRepository) :
    BaseViewModel<RatingEntry>() {

    /**
     * Each map is a derived LiveData that recomputes when the entry changes while observed. Null
     * rate settings yield a null title, type and icon.
     */
    private val entryState = entryLiveData.map { it.state }
    val state: LiveData<RatingState> = entryState.map { it }
    private val customTitle = entryState.map { it.rateSettings?.customTitle }
    private val typeName = entryState.map { it.rateSettings?.type?.type }
    private val iconName = entryState.map { it.rateSettings?.icon?.icon }

    fun onClose() {
        ratingRepository.close()
    }

    fun submit() {
        ratingRepository.submit()
    }

    fun onCommentChanged(comment: String) {
        ratingRepository.setComment(comment)
    }

    fun onRatingChanged(rating: String) {
        ratingRepository.setRating(rating)
    }
}
