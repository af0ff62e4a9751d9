/*
 * Declares a ChatViewModel subclass with no behaviour of its own: it takes the same eight
 * dependencies and hands each, in the same order, to the ChatViewModel constructor, so all its
 * state and logic come from that base class.
 */
package chat.viewmodel

import app.store.AgentRepository
import app.di.providers.HistoryStore
import app.pagination2.PaginationController
import profile.ProfileRepository
import push.dispatch.PushDelegate
import app.presenter.factory.ChatStateRepository
import app.provider2.MessageTransmitter
import typing.TypingStore

/**
 * The parameters are plain constructor arguments, not properties, so this class keeps no
 * references of its own.
 */
class ChatAgentViewModel(
    chatStateRepository: ChatStateRepository,
    profileRepository: ProfileRepository,
    historyRepository: HistoryStore,
    paginationRepository: PaginationController,
    typingRepository: TypingStore,
    messageTransmitter: MessageTransmitter,
    handler: PushDelegate,
    agentRepository: AgentRepository
) : ChatViewModel(
    chatStateRepository,
    profileRepository,
    historyRepository,
    paginationRepository,
    typingRepository,
    messageTransmitter,
    handler,
    agentRepository
) {

    companion object
}
