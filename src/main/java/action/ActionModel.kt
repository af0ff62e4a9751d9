/*
 * Root of a closed hierarchy of action variants defined in this package.
 */
package action

sealed class ActionModel
