// Stand-in for the app's own server (see AppServer), area F (jobs 68-78): games, categories, providers, favourite and recent games. Not part of the app.
package standin.server

/** What area F's routes keep. */
class CasinoData

fun Routes.casino(server: AppServer) {
}
