package unnamed

/** An alarm's sound: the built-in one, the device's default alarm sound, or a file the user picked. */
enum class Ringtone {
    GENTLE_GUITAR,
    SYSTEM_DEFAULT,
    CUSTOM_SOUND
}
