package alerts

import androidx.annotation.StringRes

/**
 * What Navigator.showDialog asks FragmentNavigator to show: texts are string resources, and a
 * button is shown only when its text is given.
 */
class AlertDialogInfo(
    val cancelable: Boolean,
    @StringRes val title: Int?,
    @StringRes val message: Int?,
    @StringRes val positiveButtonText: Int?,
    val positiveButtonAction: () -> Unit,
    @StringRes val negativeButtonText: Int?,
    val negativeButtonAction: () -> Unit,
    val onDismiss: () -> Unit,
)
