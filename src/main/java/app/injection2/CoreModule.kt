package app.injection2

import app.clipboard.ClipboardTextCopier
import app.clipboard.TextCopier
import org.koin.dsl.module
import base.AppBaseCore

abstract class CoreModule : AppBaseCore() {

    override val module = module {
        factory<TextCopier> { ClipboardTextCopier(get()) }
        // Subclasses add their own definitions here, after the TextCopier binding.
        configure(this)
    }
}
