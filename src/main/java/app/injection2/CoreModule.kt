/*
 * Builds a Koin module that binds TextCopier to a new ClipboardTextCopier on each request, then
 * appends each subclass's own definitions.
 */
package app.injection2

import app.clipboard.ClipboardTextCopier
import app.clipboard.TextCopier
import org.koin.core.module.Module
import org.koin.dsl.module
import base.AppBaseCore

abstract class CoreModule : AppBaseCore() {

    override val module = module {
        factory<TextCopier> { ClipboardTextCopier(get()) }
        define()
    }

    protected abstract fun Module.define()
}
