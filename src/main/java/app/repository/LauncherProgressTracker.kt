/*
 * Contract for tag-based launcher progress: tags are added, removed or completed, and the progress
 * is observed as a flow.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.LauncherProgress

interface LauncherProgressTracker {
  fun observeProgress(): Flow<LauncherProgress>
  fun addProgressTag(tag: String)
  fun removeProgressTag(tag: String)
  fun completeProgressTag(tag: String)
  fun resetProgress()
}
