/*
 * Keeps the Firebase Cloud Messaging token in a StateFlow that starts as an empty string.
 * Construction requests the current token, and a successful result is pushed through updateToken;
 * a failed request leaves the current value in place.
 */
package app.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

class FirebaseTokenRepositoryImpl : TokenRepository {

  private val tokenState = MutableStateFlow("")

  override val tokenFlow: StateFlow<String> = tokenState.asStateFlow()

  init {
    requestToken()
  }

  private fun requestToken() {
    FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenRequestComplete)
  }

  private fun onTokenRequestComplete(task: Task<String>) {
    if (task.isSuccessful) runBlocking { updateToken(task.result) }
  }

  override suspend fun updateToken(token: String) {
    tokenState.emit(token)
  }
}
