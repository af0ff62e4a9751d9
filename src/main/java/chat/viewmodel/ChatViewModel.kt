package chat.viewmodel

import androidx.lifecycle.ViewModel
import app.store.AgentRepository
import app.di.providers.HistoryStore
import app.pagination2.PaginationController
import profile.ProfileRepository
import push.dispatch.PushDelegate
import app.presenter.factory.ChatStateRepository
import app.provider2.MessageTransmitter
import typing.TypingStore

/**
 * The live chat's view model: it holds the chat's state, the visitor's profile, the message history
 * and its paging, the agents' typing, the channel that sends messages, the push entry point and the
 * agents, for the view models built on it.
 */
open class ChatViewModel(
    protected val chatStateRepository: ChatStateRepository,
    protected val profileRepository: ProfileRepository,
    protected val historyRepository: HistoryStore,
    protected val paginationRepository: PaginationController,
    protected val typingRepository: TypingStore,
    protected val messageTransmitter: MessageTransmitter,
    protected val handler: PushDelegate,
    protected val agentRepository: AgentRepository
) : ViewModel()
