package unnamed

/*
 * The alarm chain list (TaggedFunction kind 6): its description header, the original alarm's card and
 * the card that adds a chained alarm, each an item content (item scope, composer, changed).
 */

/** The original alarm's card: its time. */
class DraftCardContent(@JvmField val draft: AlarmDraft, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val time = String.format(java.util.Locale.ROOT, "%02d:%02d", draft.alarmHourOfDay ?: 0, draft.alarmMinute ?: 0)
        AlarmChainSingletons.text(time, composer as Composer)
        return kotlin.Unit
    }
}

/** The card that adds a chained alarm: a "+" button that reports the click to [onEvent]. */
class CallbackCardContent(@JvmField val onEvent: Function1<Any?, Any?>, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val view = ViewNodes.startLeaf(c, -351003344, AlarmChainSingletons.BUTTON) as android.widget.Button
        view.text = "+"
        view.setOnClickListener { onEvent.invoke(kotlin.Unit) }
        ViewNodes.endLeaf(c)
        return kotlin.Unit
    }
}

object AlarmChainSingletons {
    @JvmField
    val BUTTON = NodeFactory { context -> android.widget.Button(context) }

    /** The list's header: the alarm chain's description. */
    @JvmField
    val descriptionHeader = ComposableLambdaImpl(-1210346291, true, { _: Any?, composer: Any?, _: Any? ->
        val c = composer as Composer
        text(c.context.getString(com.zentaza.qralarm.R.string.alarms_chain_description), c)
        kotlin.Unit
    })

    @JvmStatic
    fun text(value: String, composer: Composer) {
        TextComposables.text(value, null, 16L, null, 0L, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }
}
