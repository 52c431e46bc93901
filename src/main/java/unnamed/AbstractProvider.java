package unnamed;

public abstract class AbstractProvider implements CoroutineScope
{
}
