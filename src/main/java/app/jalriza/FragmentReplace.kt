package app.jalriza

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * What [replace] places: [createFragment] makes a new block, [extractFragmentOrNull] finds the
 * block already in the manager.
 */
class FragmentReplace {
    lateinit var createFragment: () -> Fragment
    var extractFragmentOrNull: (FragmentManager) -> Fragment? = { null }
}

/**
 * Adds the block to [containerId] under [tag] when the manager holds none; an existing one is
 * shown, or replaced by a new one when [forceNew] is set. Each call commits its own transaction.
 */
fun FragmentManager.replace(
    containerId: Int,
    forceNew: Boolean,
    tag: String? = null,
    block: FragmentReplace.() -> Unit,
) {
    val replace = FragmentReplace().apply(block)
    val existing = replace.extractFragmentOrNull(this)
    val transaction = beginTransaction()
    when {
        existing == null -> transaction.add(containerId, replace.createFragment(), tag)
        forceNew -> transaction.remove(existing).add(containerId, replace.createFragment(), tag)
        else -> transaction.show(existing)
    }
    transaction.commit()
}

/** The fragment of type [T] that this manager holds under [tag] (untagged ones under null). */
inline fun <reified T : Fragment> FragmentManager.findFragment(tag: String? = null): T? =
    fragments.firstOrNull { it is T && it.tag == tag } as T?
