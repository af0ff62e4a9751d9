package fileio

import java.io.File

/**
 * The direction decides whether a directory comes before or after its contents.
 */
fun File.walk(direction: FileWalkDirection): FileTreeWalk = FileTreeWalk(this, direction)

/**
 * Bottom-up order yields a directory's children before the directory itself.
 */
fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)
