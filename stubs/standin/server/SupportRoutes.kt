// Stand-in for the app's own server (see AppServer), area I (jobs 110-118): tickets with their messages and files, contacts, the FAQ and the rules. Not part of the app.
package standin.server

/** What area I's routes keep. */
class SupportData

fun Routes.support(server: AppServer) {
}
