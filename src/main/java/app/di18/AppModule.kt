package app.di18

import Fu.b
import Ku.a
import Ku.b
import base.AppBaseCore
import app.socket.manager.SocketManager
import app.socket.parsing.SyreFenParser
import app.socket.parsing.UpdateLineStatsParser
import app.socket.parsing.UpdateMatchStatsParser
import app.socket.parsing.UpdateOddsParser
import app.socket.parsing.ProgressToGetDradalorParser
import app.socket.parsing.UserPersonalDataParser
import app.socket.parsing.RefillResultPopupParser
import app.socket2.CentrifugoSocketManager
import com.google.gson.Gson

/**
 * Declares seven socket payload parsers, each built from a Gson lookup, and one
 * CentrifugoSocketManager that receives all seven plus an Os.m_2 instance.
 */
class AppModule : AppBaseCore() {

    /**
     * Each parser uses Au.d_2.Factory, while the socket manager alone uses Au.d_2.Singleton. The
     * manager therefore keeps the parser instances it was built with.
     */
    override val module: Eu.a_2 = b {

        // socket payload parsers, each created per request with the shared Gson
        val syreFenFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                SyreFenParser::class,
                null,
                { SyreFenParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(syreFenFactory)
        Au.e_2(this, syreFenFactory)

        val refillResultPopupFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                RefillResultPopupParser::class,
                null,
                { RefillResultPopupParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(refillResultPopupFactory)
        Au.e_2(this, refillResultPopupFactory)

        val updateMatchStatsFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                UpdateMatchStatsParser::class,
                null,
                { UpdateMatchStatsParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(updateMatchStatsFactory)
        Au.e_2(this, updateMatchStatsFactory)

        val userPersonalDataFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                UserPersonalDataParser::class,
                null,
                { UserPersonalDataParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(userPersonalDataFactory)
        Au.e_2(this, userPersonalDataFactory)

        val progressToGetDradalorFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                ProgressToGetDradalorParser::class,
                null,
                { ProgressToGetDradalorParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(progressToGetDradalorFactory)
        Au.e_2(this, progressToGetDradalorFactory)

        val updateOddsFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                UpdateOddsParser::class,
                null,
                { UpdateOddsParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(updateOddsFactory)
        Au.e_2(this, updateOddsFactory)

        val updateLineStatsFactory = Cu.a_2(
            Au.a_2(
                Iu.c_2.e.a(),
                UpdateLineStatsParser::class,
                null,
                { UpdateLineStatsParser(e(Gson::class, null, null)) },
                Au.d_2.Factory,
                emptyList()
            )
        )
        f(updateLineStatsFactory)
        Au.e_2(this, updateLineStatsFactory)

        // single socket manager, also bound as SocketManager
        val socketManagerFactory = Cu.e_2(
            Au.a_2(
                Iu.c_2.e.a(),
                CentrifugoSocketManager::class,
                null,
                {
                    // Arguments are positional, so they must follow the constructor's parameter
                    // order. Each parser is looked up by the same class and null arguments it was
                    // declared under above, so renaming or moving one declaration means updating
                    // the matching lookup here.
                    CentrifugoSocketManager(
                        e(SyreFenParser::class, null, null),
                        e(RefillResultPopupParser::class, null, null),
                        e(UpdateMatchStatsParser::class, null, null),
                        e(UserPersonalDataParser::class, null, null),
                        e(ProgressToGetDradalorParser::class, null, null),
                        e(UpdateOddsParser::class, null, null),
                        e(UpdateLineStatsParser::class, null, null),
                        e(Os.m_2::class, null, null)
                    )
                },
                Au.d_2.Singleton,
                emptyList()
            )
        )
        f(socketManagerFactory)
        // Only this singleton goes through h(), and only when e() returns true. None of the parser
        // declarations pass through h().
        if (e()) {
            h(socketManagerFactory)
        }
        Au.e_2(this, socketManagerFactory).b(null).a(SocketManager::class)
    }

    override fun applyModule(module: Eu.a_2) {
        // This always throws AbstractMethodError, so the registrations in this class are reachable
        // only through module.
        throw AbstractMethodError()
    }
}
