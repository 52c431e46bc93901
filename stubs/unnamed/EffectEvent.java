// Stand-in for the unidentified event MultiCaseLambda case 6 launches a coroutine for.
package unnamed;

public class EffectEvent {
}
