/*
 * Bundles seven callback interfaces into one type and declares no members of its own.
 */
package casino.promo.contract

import callbacks.CurrencyProvider
import callbacks.Dismissable
import callbacks.IntentHandler
import callbacks.LanguageSetter
import callbacks.RemoteMessageFilter
import callbacks.TokenProvider
import callbacks.UserIdSetter

interface CasinoPromoContract :
    Dismissable,
    LanguageSetter,
    UserIdSetter,
    RemoteMessageFilter,
    IntentHandler,
    TokenProvider,
    CurrencyProvider
