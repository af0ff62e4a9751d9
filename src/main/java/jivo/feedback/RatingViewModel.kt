package jivo.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import base.BaseViewModel
import chat.RatingEntry
import app.provider.RatingRepository
import rating.RatingState
import storage.ChatStorage

/**
 * Every user action is forwarded straight to the repository; the entry set by the view holder only
 * feeds the derived LiveData fields.
 */
class RatingViewModel(private val storage: ChatStorage, private val ratingRepository: RatingRepository) :
    BaseViewModel<RatingEntry>() {

    /**
     * Each derived field recomputes whenever a new entry is set, so the form follows the latest
     * rating state.
     */
    private val entryState = map(_entry) { it.state }
    val state: LiveData<RatingState> = map(entryState) { it }
    private val customTitle = map(entryState) { it.rateSettings?.customTitle }
    private val typeName = map(entryState) { it.rateSettings?.type?.type }
    private val iconName = map(entryState) { it.rateSettings?.icon?.icon }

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
