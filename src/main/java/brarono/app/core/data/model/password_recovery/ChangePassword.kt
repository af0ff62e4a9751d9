/*
 * A ScreenFlow value holding the username and code for changing the password.
 */
package brarono.app.core.data.model.password_recovery

class ChangePassword(val username: String, val code: String) : ScreenFlow()
