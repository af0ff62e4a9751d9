// Stand-in for the marketing push SDK, which no registry serves: only the members the app calls.
package pushconfig

import android.app.Application
import java.util.UUID

/**
 * The SDK's setup: the application and its application code. The client id identifies this
 * install; the contact field id is the one the last setContact used, none before.
 */
class PushConfig private constructor(
    val application: Application?,
    val applicationCode: String?,
) {
    val clientId: String = UUID.randomUUID().toString()
    var contactFieldId: Int? = null
        internal set

    class Builder {
        private var application: Application? = null
        private var applicationCode: String? = null

        fun application(application: Application) = apply { this.application = application }

        fun applicationCode(code: String) = apply { applicationCode = code }

        fun build() = PushConfig(application, applicationCode)
    }
}
