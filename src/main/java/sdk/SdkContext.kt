package sdk

import android.content.Context

/**
 * What the chat SDK was set up with: the application context and the widget id it was started for.
 */
class SdkContext(
    val appContext: Context,
    private val widgetId: String
) {
    fun getWidgetId(): String = widgetId
}
