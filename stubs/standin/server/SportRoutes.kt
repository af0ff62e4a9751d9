// Stand-in for the app's own server (see AppServer), area D (jobs 42-55): sports, categories, championships, lines, markets, outcomes and stats. Not part of the app.
package standin.server

/** What area D's routes keep. */
class SportData

fun Routes.sport(server: AppServer) {
}
