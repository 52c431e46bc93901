package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The app's channel of one-shot events (kotlinx.coroutines' Channel under the name the code uses):
 * what a view model sends once for its screen to act on. The backup view model sends the outcome of
 * each backup and restore (the message's string resource id).
 */
class EventChannel(channel: Channel<Any?> = Channel(Channel.BUFFERED)) : Channel<Any?> by channel
