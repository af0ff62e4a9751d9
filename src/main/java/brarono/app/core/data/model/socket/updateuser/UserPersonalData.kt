package brarono.app.core.data.model.socket.updateuser

/**
 * An update of the user's own data pushed over the socket: a balance, the bonus list or a
 * notification.
 */
abstract class UserPersonalData
