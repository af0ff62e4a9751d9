/*
 * Resolves an attribution cid by reading a stored or bundled CidInfo, optionally refreshing it
 * from ApkDataApi, and turning it into a CidWrapper. getCid drives the flow: readCidInfo supplies
 * the record, and getCidWrapper decides whether the cid is already known or must be found through
 * HTTP redirects. The redirect start is either the record's trackerLink or a URL built from the
 * remote-config redirectDomain plus the stream value. The preference store is shared state: the
 * first read seeds it from the asset, and later calls reuse it.
 */
package app.repository

import android.content.Context
import logging.Logger
import com.google.gson.Gson
import api.ApkDataApi
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import brarono.app.core.data.model.cid.CidInfo
import brarono.app.core.data.model.cid.CidWrapper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.preferences.AnalyticsCidStore

class RepackRepositoryImpl(
    private val context: Context,
    private val repackPreferenceManager: AnalyticsCidStore,
    private val firebaseRemoteConfigRepository: FileStorage,
    private val repackApi: ApkDataApi,
) : RepackRepository {
    override suspend fun getCid(): CidWrapper {
        val cidInfo = readCidInfo()
        Logger.log("cid info from file or cache: $cidInfo")
        val repackId = cidInfo.repackId
        return if (repackId == null) {
            Logger.log("cid info has no repackId, continue with current")
            getCidWrapper(cidInfo)
        } else {
            Logger.log("cid info has repackId, request new one from api")
            // Any exception from the API, not only network errors, falls back to the locally read
            // record. Redirect failures inside getCidWrapper are not caught here and reach the
            // caller.
            val netCidInfo = try {
                repackApi.getApkData(repackId)
            } catch (e: Exception) {
                cidInfo
            }
            getCidWrapper(netCidInfo)
        }
    }

    /**
     * The stored JSON takes priority. Only when it is null or empty is analytics.json read from
     * assets, and the raw text is stored before parsing. So text that fails to parse is still
     * persisted and is retried from the store on later calls. A missing asset or any parse error
     * gives CidInfo.empty().
     */
    private fun readCidInfo(): CidInfo {
        val currentCid = repackPreferenceManager.getCid()
        return if (currentCid.isNullOrEmpty()) {
            val files = context.assets.list("").orEmpty()
            if ("analytics.json" in files) {
                try {
                    val text =
                        context.assets.open("analytics.json").bufferedReader().use { it.readText() }
                    repackPreferenceManager.setCid(text)
                    Gson().fromJson(text, CidInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            try {
                Gson().fromJson(repackPreferenceManager.getCid(), CidInfo::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: CidInfo.empty()
    }

    /**
     * The wrapper starts with cid, stream, trackerLink and sso copied from the record, so a record
     * with only sso set falls through to the else branch unchanged.
     */
    private suspend fun getCidWrapper(cidInfo: CidInfo): CidWrapper {
        val ans = CidWrapper(cidInfo.cid, cidInfo.stream, cidInfo.trackerLink, cidInfo.sso)
        val trackerLink = ans.trackerLink
        // Branches are checked in order: a present cid wins, then trackerLink, then stream. With a
        // cid present, the tracker link is still requested but its result is ignored.
        return when {
            ans.cid != null -> {
                Logger.log("fetch cid: ${ans.cid}")
                if (trackerLink != null) pingUrl(trackerLink)
                ans
            }

            trackerLink != null -> {
                val time = System.currentTimeMillis()
                Logger.log("redirect by trackerLink: trackerLink=$trackerLink in ${System.currentTimeMillis() - time} millis")
                fetchRedirectCid(ans, trackerLink)
            }

            ans.stream != null -> {
                val time = System.currentTimeMillis()
                val trackerLinkStart = firebaseRemoteConfigRepository.readString("redirectDomain")
                val redirectUrl =
                    ("${if (!trackerLinkStart.startsWith("http")) "https://$trackerLinkStart" else trackerLinkStart}"
                        .let { if (!it.endsWith("/")) "$it/" else it }) + "${ans.stream}/0"
                Logger.log("redirect url from firebase fetched: $redirectUrl in ${System.currentTimeMillis() - time} millis")
                fetchRedirectCid(ans, redirectUrl)
            }

            else -> {
                Logger.log("no cid info declared")
                ans
            }
        }
    }

    // The cid is taken from the query of the URL reached after following redirects.
    private suspend fun fetchRedirectCid(cidWrapper: CidWrapper, url: String) =
        suspendCoroutine<CidWrapper> { continuation ->
            val client = OkHttpClient().newBuilder().followRedirects(true).build()
            val request = Request.Builder()
                .url(url)
                .build()
            val call = client.newCall(request)
            // An IOException resumes with an exception, so getCid throws. Any completed response
            // resumes normally, whatever its status code.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    Logger.log("onResponse: ${response.request.url}")
                    response.close()
                    // response.request is the last request after redirects were followed, so the
                    // cid comes from the final URL's query. Only request data is read, not the
                    // closed body. Without a cid, the wrapper gets an errorDescription and its cid
                    // stays null.
                    val cid = response.request.url.queryParameter("cid")
                    if (cid != null) {
                        Logger.log("fetch cid from redirect (${response.request.url}): $cid")
                        continuation.resume(cidWrapper.copy(cid = cid))
                    } else {
                        Logger.log("failed to fetch cid from response, return null")
                        continuation.resume(
                            cidWrapper.copy(
                                errorDescription = "failed to fetch cid from response from $url ${response.request.url.query}"
                            )
                        )
                    }
                }
            })
        }


    /**
     * Both callbacks resume with Unit, so a failed ping never interrupts getCid. The caller still
     * waits for the request to finish.
     */
    private suspend fun pingUrl(url: String) = suspendCoroutine<Unit> { continuation ->
        val client = OkHttpClient().newBuilder().followRedirects(true).build()
        val request = Request.Builder()
            .url(url)
            .build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.log("onFailure: $e")
                continuation.resume(Unit)
            }

            override fun onResponse(call: Call, response: Response) {
                Logger.log("onResponse: ${response.request.url}")
                response.close()
                continuation.resume(Unit)
            }
        })
    }

    private companion object
}
