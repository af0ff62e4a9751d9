/*
 * Wraps the standard library walk so that bottom-up traversal has a named shortcut.
 */
package fileio

import java.io.File
import kotlin.io.walk as stdlibWalk

fun File.walk(direction: FileWalkDirection): FileTreeWalk = stdlibWalk(direction)

fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)
