/*
 * Empty marker interface that the update command data classes here implement.
 */
package app.broadcast.command

interface Command {
}
