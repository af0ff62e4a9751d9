/*
 * Reads the global system setting named by GlobalSettingKey's value, using the resolver from a
 * ResolverHolder, afresh on every call.
 */
package app.device

import android.content.ContentResolver
import android.provider.Settings

internal class GlobalSettingLookup(private val resolverHolder: ResolverHolder) : () -> String {

    override fun invoke(): String = Settings.Global.getString(resolver(), GlobalSettingKey.instance.value())

    private fun resolver(): ContentResolver = resolverHolder.resolver
}
