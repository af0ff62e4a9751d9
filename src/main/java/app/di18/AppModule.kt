package app.di18

import base.AppBaseCore
import socket.SocketManager
import app.socket.parsing.DailyExpressParser
import app.socket.parsing.UpdateLineStatsParser
import app.socket.parsing.UpdateMatchStatsParser
import app.socket.parsing.UpdateOddsParser
import app.socket.parsing.ProgressToGetFreebetParser
import app.socket.parsing.UserPersonalDataParser
import app.socket.parsing.RefillResultPopupParser
import app.socket2.CentrifugoSocketManager
import app.coroutines.FileSizeFormatter
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declares seven socket payload parsers, each built from a Gson lookup, and one
 * CentrifugoSocketManager that receives all seven plus a FileSizeFormatter.
 */
class AppModule : AppBaseCore() {

    /**
     * Each parser is a factory, while the socket manager alone is a single. The
     * manager therefore keeps the parser instances it was built with.
     */
    override val module: Module = module {

        // socket payload parsers, each created per request with the shared Gson
        factory<DailyExpressParser> { DailyExpressParser(get(Gson::class, null, null)) }

        factory<RefillResultPopupParser> { RefillResultPopupParser(get(Gson::class, null, null)) }

        factory<UpdateMatchStatsParser> { UpdateMatchStatsParser(get(Gson::class, null, null)) }

        factory<UserPersonalDataParser> { UserPersonalDataParser(get(Gson::class, null, null)) }

        factory<ProgressToGetFreebetParser> { ProgressToGetFreebetParser(get(Gson::class, null, null)) }

        factory<UpdateOddsParser> { UpdateOddsParser(get(Gson::class, null, null)) }

        factory<UpdateLineStatsParser> { UpdateLineStatsParser(get(Gson::class, null, null)) }
        factory { FileSizeFormatter(androidContext()) }

        // single socket manager, also bound as SocketManager
        single<CentrifugoSocketManager> {
            // Arguments are positional, so they must follow the constructor's parameter
            // order. Each parser is looked up by the same class and null arguments it was
            // declared under above, so renaming or moving one declaration means updating
            // the matching lookup here.
            CentrifugoSocketManager(
                get(UpdateLineStatsParser::class, null, null),
                get(UpdateOddsParser::class, null, null),
                get(UpdateMatchStatsParser::class, null, null),
                get(UserPersonalDataParser::class, null, null),
                get(RefillResultPopupParser::class, null, null),
                get(ProgressToGetFreebetParser::class, null, null),
                get(DailyExpressParser::class, null, null),
                get(FileSizeFormatter::class, null, null)
            )
        }.onOptions(null).bind(SocketManager::class)
    }

    override fun applyModule(module: Module) {
        // This always throws AbstractMethodError, so the registrations in this class are reachable
        // only through module.
        throw AbstractMethodError()
    }
}
