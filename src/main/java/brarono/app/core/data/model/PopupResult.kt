package brarono.app.core.data.model

import java.io.Serializable

/**
 * How a popup dialog closed, sent back to the screen that opened it for a result.
 */
sealed class PopupResult : Serializable {
    data object ActionTriggered : PopupResult()

    data object DismissedWithNoAction : PopupResult()

    data object SecondActionTriggered : PopupResult()
}
