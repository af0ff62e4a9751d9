/*
 * Defines a Cicerone Screen that opens an Activity, and a factory that builds one from a Converter
 * turning a Context into an Intent. FragmentCommandNavigator calls createIntent and passes
 * activityOptions when it starts the Activity.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.terrakok.cicerone.Screen

interface ActivityScreen : Screen {

    val activityOptions: Bundle?

    /**
     * Создает intent для запуска определенного Activity.
     */
    fun createIntent(context: Context): Intent

    companion object ActivityScreenFactory {

        fun create(
            key: String? = null,
            startActivityOptions: Bundle? = null,
            intentCreator: Converter<Context, Intent>
        ): ActivityScreen {
            return ActivityScreenImpl(key, intentCreator, startActivityOptions)
        }

        private class ActivityScreenImpl(
            key: String?,
            private val intentCreator: Converter<Context, Intent>,
            override val activityOptions: Bundle?
        ) : ActivityScreen {

            /**
             * With no key given, the converter's class name becomes the key, so two screens built
             * from converters of the same class share one key.
             */
            override val screenKey = key ?: intentCreator::class.java.name

            override fun createIntent(context: Context) = intentCreator.convert(context)
        }
    }
}
