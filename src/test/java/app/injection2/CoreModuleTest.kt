/*
 * Checks that the Koin module built by a CoreModule subclass contains both the definitions the
 * subclass adds in define and the shared ClipboardTextCopier bound as TextCopier.
 */
package app.injection2

import app.clipboard.ClipboardTextCopier
import app.clipboard.TextCopier
import app.repository.MessageSender
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

class CoreModuleTest {

    /**
     * Holder adds one String factory, so reading a String proves that define was applied to the
     * module.
     */
    private class Holder : CoreModule() {
        override fun Module.define() {
            factory { "defined by the holder" }
        }
    }

    @After
    fun tearDown() {
        // Koin keeps a global context, and startKoin in the next test would fail while this one is
        // still running.
        stopKoin()
    }

    @Test
    fun `module holds the text copier and the definitions of the holder`() {
        // A MessageSender whose every method returns null is registered beside the module, so
        // definitions that ask for one can resolve.
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageSender::class.java)) { _, _, _ -> null }
        val koin = startKoin {
            modules(Holder().module, module { single { sender as MessageSender } })
        }.koin

        assertEquals("defined by the holder", koin.get<String>())
        assertTrue(koin.get<TextCopier>() is ClipboardTextCopier)
    }
}
