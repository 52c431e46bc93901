// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses; a SuspendAction (the same Function0), so one click lambda passes both casts.
package unnamed;

public interface NoArgFunction extends SuspendAction {
}
