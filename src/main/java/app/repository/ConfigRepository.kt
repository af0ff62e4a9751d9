/*
 * Declares a repository contract that adds no members beyond those Stoppable declares.
 */
package app.repository

import callbacks.Stoppable

interface ConfigRepository : Stoppable {

}
