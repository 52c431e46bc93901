/*
 * Abstract base that makes each subclass a coroutine scope and adds no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractProvider implements CoroutineScope
{
}
