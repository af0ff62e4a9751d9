/*
 * Groups the Dismissable, LanguageSetter, UserIdSetter and RemoteMessageFilter contracts into one
 * chat service type.
 */
package support.selbelor

import callbacks.Dismissable
import callbacks.LanguageSetter
import callbacks.RemoteMessageFilter
import callbacks.UserIdSetter

interface SupportChatService :
    Dismissable,
    LanguageSetter,
    UserIdSetter,
    RemoteMessageFilter
