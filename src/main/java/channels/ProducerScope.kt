/*
 * Gives producer code both a coroutine scope and the sending half of a channel.
 */
package channels

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
