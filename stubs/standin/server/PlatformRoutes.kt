// Stand-in for the app's own server (see AppServer), area B (jobs 14-22): push tokens, real-time updates, mirrors, translations and deep links. Not part of the app.
package standin.server

/** What area B's routes keep. */
class PlatformData

fun Routes.platform(server: AppServer) {
}
