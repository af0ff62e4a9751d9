/*
 * Reads values by key from Firebase Remote Config and exposes them as a FileStorage. readString
 * applies the fetch settings, fetches and activates the config, then returns the string for the
 * key. readObject and exists both go through readString, so each call repeats the whole fetch. Any
 * failure other than cancellation ends as an empty string rather than an exception.
 */
package app.repository

import logging.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseRemoteConfigRepositoryImpl(
  private val remoteConfig: FirebaseRemoteConfig,
  private val gson: Gson,
) : FileStorage {

  override suspend fun readString(path: String): String {
    Logger.log("fetch from \"$path\"")

    val start = System.currentTimeMillis()
    try {
      remoteConfig.setConfigSettingsAsync(buildSettings()).await()
      fetchAndActivate(remoteConfig)

      val value = remoteConfig.getString(path)
      Logger.log("value: $value")
      Logger.log("fetched in ${System.currentTimeMillis() - start} ms")

      return value
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logger.log("failed to fetch in ${System.currentTimeMillis() - start} ms, exception:\n$e")

      // An empty string also makes readObject and exists fall back to
      // their defaults.
      return ""
    }
  }

  override suspend fun <T> readObject(path: String, clazz: Class<T>): T? =
    try {
      gson.fromJson(readString(path), clazz)
    } catch (e: Exception) {
      null
    }

  override suspend fun exists(path: String): Boolean =
    readString(path).toBooleanStrictOrNull() ?: false

  // Resumes on completion, failure or cancellation of the task
  private suspend fun fetchAndActivate(remoteConfig: FirebaseRemoteConfig) =
    suspendCoroutine {
      // An unsuccessful completion does not resume here and is left to the failure or cancel
      // listener below.
      remoteConfig.fetchAndActivate()
        .addOnCompleteListener { completedTask ->
          if (completedTask.isSuccessful) {
            Logger.log("succeed fetching remote config")
            it.resume(Unit)
          }
        }
        .addOnFailureListener { exception ->
          Logger.log("failed fetching remote config: $exception")
          // This IOException reaches readString's generic catch, which turns it into an empty
          // result.
          it.resumeWithException(IOException("Failed to fetch config path, exception: $exception"))
        }
        .addOnCanceledListener {
          Logger.log("cancelled")
          it.resumeWithException(IOException("Fetching remote config was cancelled"))
        }
    }

  private fun buildSettings() = FirebaseRemoteConfigSettings.Builder()
    .setMinimumFetchIntervalInSeconds(12)  // allow to fetch data once for 12 seconds
    .setFetchTimeoutInSeconds(600)  // one task fetch data with timeout 600 seconds
    .build()

  private companion object Defaults
}
