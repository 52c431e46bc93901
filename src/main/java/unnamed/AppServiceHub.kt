/*
 * Keeps two untyped slots, first and second, whose contents depend on which constructor ran
 * (recorded in kind), and offers many operations that each cast those slots to the types they
 * need. These cover alarm storage and preference edits, camera session callbacks and zoom, media
 * renderer and audio offload setup, barcode binarization and two-digit extension decoding, text
 * change tracking, and lazily fetched system services. A method only works on an instance built by
 * the constructor that filled the slots with its expected types; any other instance fails the cast
 * with ClassCastException. Several methods write results back into second as a cache, so later
 * calls on the same instance reuse them. Alarm operations read a row through AlarmDao.observeById,
 * change a copy and write it back with upsert, and toAlarm and saveAlarm convert between
 * AlarmEntity and Alarm in matching formats.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.util.Range
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The overrides with empty bodies (onCompleted, onValue, reset) do nothing for any kind; the other
 * overrides read the slots in the same way as the plain methods.
 */
open class AppServiceHub : ValueObserver, FailureListener, InvalidationOwner, ZoomControl, ScanListener {
    /**
     * Set once by each constructor, either as passed or as a fixed number; the byte constructors
     * and toString (cases 12 and 20) branch on it.
     */
    val kind: Byte
    /**
     * Mutable, with no synchronization on either slot; getBlackMatrix, pickPrimary and the
     * system-service getters replace second after construction.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Fills both slots by kind, as 11, 17, 18 or any other value; every other byte falls through
     * to the pair of extension decoders.
     */
    constructor(kind: Byte) {
        this.kind = kind
        val mode = ThreadMode.DEFAULT
        when (kind.toInt()) {
            // A 500-byte direct buffer; second stays null for this kind.
            11 -> first = ByteBuffer.allocateDirect(500)
            17 -> {
                first = SessionHandle()
                second = Holders.newHolder(mode)
            }
            18 -> {
                val holder = ConfigHolder()
                holder.state = Holders.newHolder(mode)
                first = holder
                // The nested hub is built with kind 17, so it carries its own SessionHandle and
                // holder, separate from the ConfigHolder in first.
                second = AppServiceHub(17.toByte())
            }
            else -> {
                // decodeExtension first tries the decoder in second and, when that fails, falls
                // back to the buffer and counters of the decoder in first.
                first = ExtensionDecoder(1.toByte())
                second = ExtensionDecoder(0.toByte())
            }
        }
    }

    /**
     * Stores both slots unchecked; the companion constants are built this way.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 19: isAlarmDueSoon calls loadAlarm on the hub in first and reads the current time from
     * the clock in second, so a fixed clock gives repeatable results.
     */
    constructor(repository: AppServiceHub, clock: Clock) {
        kind = 19
        first = repository
        second = clock
    }

    constructor(handler: ScanHandler) {
        kind = 23
        first = handler
        // The starting record has no code and a count of 0, so the first scan of any code counts
        // as 1 in onResult.
        second = AtomicReference(ConsecutiveScans(null, 0))
    }

    /**
     * Fills the slots from a context by kind: 26, 27, 29, or anything else.
     */
    constructor(context: Context?, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // A null context leaves first null here; kind 26 is the only branch that accepts null
            // without throwing.
            26 -> first = context?.applicationContext
            27 -> {
                val helper = ContextHelper(4.toByte())
                // The !! throws NullPointerException for a null context, as it does in the default
                // branch.
                first = context!!.applicationContext
                second = helper
            }
            29 -> {
                first = context
                second = CodecSupport(context, '\u0000')
            }
            else -> {
                first = context
                // In this default case first is the given context and second its device-protected
                // storage context; getAlarmFile writes under second, and deleteOldFile looks under
                // first.
                second = context!!.createDeviceProtectedStorageContext()
            }
        }
    }

    /**
     * Kind 2: first is the PreferenceStore that the preference setters pass to Flows.edit.
     */
    constructor(store: PreferenceStore) {
        kind = 2
        first = store
        second = LazyFactory.create(DefaultsInitializer(16.toByte()))
    }

    /**
     * second starts null, which is what getInputMethodManager, getClipboardManager and
     * getOffloadSupport check before they fill it.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        first = value
    }

    /**
     * Kind 20: both vectors start empty with room for 16 entries; clearChanges and toString use
     * first, while trackChange appends to second.
     */
    constructor(previous: AppServiceHub?) {
        kind = 20
        first = ObjectVector(0, arrayOfNulls<TextChange>(16))
        second = ObjectVector(0, arrayOfNulls<TextChange>(16))
        if (previous != null) {
            // Only previous.first is copied, and second starts empty whatever previous held.
            val changes = previous.first as ObjectVector?
            if (changes != null) {
                val items = changes.content
                val count = changes.size
                for (i in 0 until count) {
                    // Each entry is rebuilt as a new TextChange, so later changes to this list's
                    // entries do not alter the objects held by previous.
                    val change = items[i] as TextChange
                    (first as ObjectVector).add(
                        TextChange(change.marked, change.start, change.end, change.originalStart, change.originalEnd)
                    )
                }
            }
        }
    }

    /**
     * Kind 8: second becomes a copy holding only the events whose keys appear in flags.flags, kept
     * in that key order.
     */
    constructor(flags: EventFlags, events: SparseArray<*>) {
        kind = 8
        first = flags
        val bits = flags.flags
        val copy = SparseArray<EventDetail>(bits.size())
        for (i in 0 until bits.size()) {
            Checks.checkIndex(i, bits.size())
            val key = bits.keyAt(i)
            // Every key in flags must be present in events; a missing one yields null, which fails
            // the non-null cast.
            val detail = events.get(key) as EventDetail
            copy.append(key, detail)
        }
        second = copy
    }

    /**
     * Kind 15: openCamera gets the CameraManager from first and the executor or handler from
     * second.
     */
    constructor(managerProvider: ManagerProvider, threads: CameraThreads) {
        kind = 15
        first = managerProvider
        second = threads
    }

    constructor(info: MediaCodec.CryptoInfo) {
        kind = 25
        first = info
        // Kind 25: a pattern of 0 encrypted and 0 clear blocks sits beside the CryptoInfo it
        // belongs to.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(loader: ExtensionLoader) {
        kind = 28
        first = loader
        // Starts false so that the first newInstance call tries to load the constructor.
        second = AtomicBoolean(false)
    }

    /**
     * Loads the alarm through the hub in first and returns false only when it is missing or when
     * the time left is too short. With code use on, the alarm enabled and a non-zero lock, it
     * returns whether the whole minutes from now until nextAlarmTimeInMillis reach
     * cancelLockDurationInMinutes. For example, a 30-minute lock with the alarm 45 minutes away
     * gives 45 >= 30, so true; with 20 minutes left it gives false.
     */
    suspend fun isAlarmDueSoon(alarmId: Long): Boolean {
        val alarm = (first as AppServiceHub).loadAlarm(alarmId) ?: return false
        val minutesBefore = alarm.cancelLockDurationInMinutes
        if (alarm.isUsingCode && alarm.isAlarmEnabled && minutesBefore != 0) {
            val now = ZonedDateTime.now(second as Clock)
            return now.until(
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(alarm.nextAlarmTimeInMillis), now.zone),
                ChronoUnit.MINUTES
            ) >= minutesBefore
        }
        // Reached when code use is off, the alarm is disabled or the lock is 0 minutes, so in all
        // of these cases the check passes.
        return true
    }

    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            // Builds the id from first's ContentCaptureSession, the view's own autofill id and the
            // virtual id; below API 29 the method returns null.
            return AutofillIds.create(first as ContentCaptureSession, (second as View).autofillId, virtualId)
        }
        return null
    }

    fun notifyClosed(cameraId: String) {
        // Forwards the event to every callback currently held in the CallbackList in second, in
        // list order, passing first's SessionHandle as the session; notifyConfigureFailed and
        // notifyConfigured work in the same way.
        for (callback in (second as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onClosed(first as SessionHandle)
        }
    }

    fun notifyConfigureFailed(cameraId: String) {
        for (callback in (second as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigureFailed(first as SessionHandle)
        }
    }

    fun notifyConfigured(cameraId: String) {
        for (callback in (second as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigured(first as SessionHandle)
        }
    }

    /**
     * A status of 0 delivers the typeface as a success; any other status delivers a failure that
     * carries the status. Both are posted through the executor in second rather than being called
     * on this thread.
     */
    fun onTypefaceResult(result: FontResult) {
        val executor = second as CallbackExecutor
        val callback = first as FontCallback
        val status = result.status
        if (status == 0) {
            executor.execute(TypefaceDelivery(callback, result.typeface, 1.toByte()))
            return
        }
        executor.execute(FontFailureDelivery(callback, status))
    }

    /**
     * Opens the camera through the CameraManager that the provider in first returns, inside a
     * trace section named after the formatted id.
     */
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val threads = second as CameraThreads
        val manager = (first as ManagerProvider).get() as CameraManager
        val section = CameraIds.format(cameraId) + "#openCamera"
        try {
            Trace.beginSection(section)
            // On API 28 and up the open callbacks run on the executor from the threads' lazy
            // value; older releases take the threads' handler instead.
            if (Build.VERSION.SDK_INT >= 28) {
                val executor = threads.contextLazy.value as Executor
                manager.openCamera(cameraId, executor, callback)
            } else {
                manager.openCamera(cameraId, callback, threads.getHandler())
            }
        } finally {
            // The finally block ends the section even when openCamera throws, so trace sections
            // stay balanced.
            Trace.endSection()
        }
    }

    /**
     * Fetches the manager from the view's context on the first call and keeps it in second, so
     * later calls return the same object.
     */
    fun getInputMethodManager(): InputMethodManager {
        var manager = second as InputMethodManager?
        if (manager == null) {
            manager = (first as View).context.getSystemService("input_method") as InputMethodManager
            second = manager
        }
        return manager
    }

    /**
     * A null id returns null without any database access; otherwise the row is looked up in
     * second's database and turned into a Code with its id, value and name.
     */
    suspend fun loadAlarmCode(codeId: Long?): Code? {
        if (codeId == null) return null
        val dao = second as ClientConfig
        val entity: AlarmCodeEntity? = DatabaseRunner.perform(dao.database, true, false, CodeLookup(codeId, 5.toByte()))
        if (entity != null) {
            return Code(entity.id, entity.value, entity.name)
        }
        return null
    }

    /**
     * The file sits directly in second's files directory and is named by the decimal alarm id, for
     * example 42 gives a file named 42.
     */
    fun getAlarmFile(alarmId: Long) = File((second as Context).filesDir, "$alarmId")

    /**
     * Each of these alarm updates reads the current row from the first value of observeById,
     * copies it with one field changed and upserts the copy. A missing id changes nothing. This
     * one writes the enabled flag.
     */
    suspend fun updateAlarmState(alarmId: Long, enabled: Boolean) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            dao.upsert(entity.copy(isAlarmEnabled = enabled))
        }
    }

    suspend fun setMissed(value: Boolean) {
        // Each preference setter passes the store in first and an update object to Flows.edit; the
        // byte given to the update chooses which entry it writes.
        Flows.edit(first as PreferenceStore, BooleanPrefUpdate(value, null, 1.toByte()))
    }

    suspend fun updateAlarmMode(alarmId: Long, mode: Ringtone) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // Stores the enum constant's name, which toAlarm turns back into a constant with
            // Ringtone.valueOf.
            dao.upsert(entity.copy(ringtone = mode.name))
        }
    }

    suspend fun updateAlarmLabel(alarmId: Long, label: String) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // The label argument is written into customRingtoneUriString.
            dao.upsert(entity.copy(customRingtoneUriString = label))
        }
    }

    suspend fun updateAlarmDuration(alarmId: Long, duration: Boolean) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // The duration argument is written into isAlarmRunning.
            dao.upsert(entity.copy(isAlarmRunning = duration))
        }
    }

    suspend fun clearFadeIn(alarmId: Long) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // Clears the snoozed flag and the next snooze time together, so a copy never keeps a
            // snooze time without the flag.
            dao.upsert(entity.copy(isAlarmSnoozed = false, nextSnoozedAlarmTimeInMillis = null))
        }
    }

    suspend fun updateAlarmVolume(alarmId: Long, volume: Int) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // The volume argument is written into numberOfSnoozesLeft.
            dao.upsert(entity.copy(numberOfSnoozesLeft = volume))
        }
    }

    suspend fun setDefaultCodeId(codeId: Long?) {
        Flows.edit(first as PreferenceStore, ValueUpdate(codeId, null, 17.toByte()))
    }

    suspend fun setRepeatingDisabled(value: Boolean) {
        Flows.edit(first as PreferenceStore, BooleanPrefUpdate(value, null, 2.toByte()))
    }

    suspend fun updateCodeId(codeId: Int) {
        Flows.edit(first as PreferenceStore, CodeIdUpdate(codeId, null))
    }

    suspend fun updateAlarmSettings(settings: IntRange) {
        Flows.edit(first as PreferenceStore, ValueUpdate(settings, null, 18.toByte()))
    }

    suspend fun setRepeating(value: Boolean) {
        Flows.edit(first as PreferenceStore, BooleanPrefUpdate(value, null, 3.toByte()))
    }

    suspend fun setEmergency(value: Boolean) {
        Flows.edit(first as PreferenceStore, BooleanPrefUpdate(value, null, 4.toByte()))
    }

    suspend fun setTheme(value: String) {
        Flows.edit(first as PreferenceStore, TextUpdate(value, null, 0.toByte()))
    }

    suspend fun updateAlarmFlag(alarmId: Long, flag: Boolean) {
        val dao = first as AlarmDao
        val entity: AlarmEntity? = Flows.firstValue(dao.observeById(alarmId))
        if (entity != null) {
            // Setting the flag stores the alarm's next trigger time as skipAlarmUntilTimeInMillis;
            // clearing it stores null.
            val skippedTime = if (flag) entity.nextAlarmTimeInMillis else null
            dao.upsert(entity.copy(skipAlarmUntilTimeInMillis = skippedTime))
        }
    }

    suspend fun setTemporaryCode(code: String) {
        Flows.edit(first as PreferenceStore, TextUpdate(code, null, 1.toByte()))
    }

    /**
     * Reads the upper bound of the zoom Range in second; minZoomRatio reads the lower bound, and
     * applyZoom checks against both.
     */
    override fun maxZoomRatio(): Float = ((second as Range<*>).upper as Number).toFloat()

    suspend fun loadEntries(entries: Entries) {
        // Passes this hub into the update as well, together with the entries.
        Flows.edit(first as PreferenceStore, EntriesUpdate(this, entries, null, 4.toByte()))
    }

    /**
     * Asks the owner in first to handle the invalidation. When there is no owner or it returns
     * IGNORED, the scope and instance are appended to the pending list in second and SCHEDULED is
     * reported, so the caller never gets IGNORED back from here.
     */
    override fun invalidate(scope: InvalidationScope, instance: Any?): InvalidationState {
        val owner = first as ParentScopeOwner?
        val result = owner?.invalidate(scope, instance) ?: InvalidationState.IGNORED
        if (result == InvalidationState.IGNORED) {
            val pending = second as PendingInvalidations
            // Builds a new list instead of changing the old one in place, so any earlier reader of
            // entries keeps the list it already had.
            pending.entries = pending.entries + Pair(scope, instance)
            return InvalidationState.SCHEDULED
        }
        return result
    }

    suspend fun updateIndex(index: Int) {
        Flows.edit(first as PreferenceStore, IndexUpdate(index, null))
    }

    override fun cropSensorRegion(): Rect {
        val metadata = (first as CameraInfoHolder).metadata
        // Returns the sensor's active array size from the metadata of the camera info in first.
        return (metadata as CameraMetaImpl).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
    }

    open fun reset() {}

    override fun minZoomRatio(): Float = ((second as Range<*>).lower as Number).toFloat()

    /**
     * Scans the whole list and parses every entry of type 1; each parse overwrites second. The
     * last type-1 entry therefore decides the result, and if its parse throws EntryParseException,
     * second becomes null even when an earlier one parsed.
     */
    fun pickPrimary(list: ArrayList<*>) {
        for (i in list.indices) {
            if ((list[i] as Entry).type == 1) {
                val entry = list[i] as Entry
                var parsed: ParsedEntry? = null
                try {
                    parsed = ParsedEntry(entry)
                } catch (e: EntryParseException) {
                }
                second = parsed
            }
        }
    }

    /**
     * Removes the zoom ratio key and, on API 34 and up, the settings override key that applyZoom
     * may have set.
     */
    override fun resetZoom(camera: RequestControl): PendingUpdate {
        val keys = mutableListOf<CaptureRequest.Key<*>>(CaptureRequest.CONTROL_ZOOM_RATIO)
        if (Build.VERSION.SDK_INT >= 34) {
            keys.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE)
        }
        return camera.removeParameters(keys)
    }

    /**
     * Copies the stream in 1024-byte chunks into the alarm's file and returns its file Uri as a
     * string. IOException, SecurityException and NullPointerException make it return null; any
     * other exception is rethrown.
     */
    @Throws(IOException::class)
    fun saveStreamToFile(
        alarmId: Long,
        stream: InputStream
    ): String? = try {
        val file = getAlarmFile(alarmId).apply {
            createNewFile()
            // Passing false for ownerOnly makes the file readable by everyone, not only by its
            // owner.
            setReadable(true, false)
        }
        // FileOutputStream truncates an existing file, so a leftover file from createNewFile
        // returning false is overwritten, not appended to.
        FileOutputStream(file).use { output ->
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
            output.flush()
        }
        // The old copy is only removed after the new file has been fully written and flushed.
        deleteOldFile(alarmId)
        Uri.fromFile(file).toString()
    } catch (e: Exception) {
        when (e) {
            is IOException, is SecurityException, is NullPointerException -> null
            else -> throw e
        }
    }

    override fun onCompleted() {}

    override fun onValue(value: Any?) {}

    /**
     * Sets the zoom ratio after require checks that it lies within the bounds of the Range in
     * second; a value outside them throws IllegalArgumentException before any parameter is sent.
     * For example, with a range of 1.0 to 8.0, a ratio of 0.5 is rejected.
     */
    override fun applyZoom(zoomRatio: Float, camera: RequestControl): PendingUpdate {
        val min = minZoomRatio()
        require(zoomRatio <= maxZoomRatio() && min <= zoomRatio)
        val parameters = mutableMapOf<CaptureRequest.Key<*>, Any>(CaptureRequest.CONTROL_ZOOM_RATIO to zoomRatio)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 34) {
            val metadata = (first as CameraInfoHolder).metadata
            if (sdk >= 34) {
                val overrides =
                    (metadata as CameraMetaImpl).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
                // 1 is the zoom settings override
                if (overrides != null && overrides.contains(1)) {
                    parameters[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] = 1
                }
            }
        }
        // The parameters are applied together through one setParameters call.
        return camera.setParameters(parameters, UpdateTags.DEFAULT)
    }

    /**
     * Flattens the Alarm into an AlarmEntity and upserts it. The field order must match the
     * AlarmEntity constructor, and toAlarm reads the same fields back.
     */
    suspend fun saveAlarm(alarm: Alarm): Long {
        val dao = first as AlarmDao
        val repetition = alarm.repeatingAlarmDays
        // Day names are joined with the default separator, a comma and a space, for example
        // MONDAY, FRIDAY; toAlarm splits on exactly that separator. A one-time schedule is stored
        // as null.
        val days = if (repetition is WeeklySchedule) repetition.days.joinToString { it.name } else null
        val sound = alarm.snoozeSettings
        val snooze = alarm.alarmVolume
        // Only a fixed volume stores its percentage; the system volume is stored as 0.
        val snoozeMinutes = if (snooze is FixedVolume) snooze.percentage else 0
        val entity = AlarmEntity(
            alarm.alarmId, alarm.alarmHourOfDay, alarm.alarmMinute, alarm.isAlarmEnabled, alarm.isAlarmRunning, alarm.nextAlarmTimeInMillis, days,
            sound.numberOfSnoozesToDuration.numberOfSnoozes, sound.numberOfSnoozesToDuration.snoozeDurationInMinutes, sound.numberOfSnoozesLeft, sound.isAlarmSnoozed, sound.nextSnoozedAlarmTimeInMillis, alarm.ringtone.name,
            alarm.customRingtoneUriString, snoozeMinutes, alarm.areVibrationsEnabled, alarm.isUsingCode, alarm.assignedCode?.id,
            alarm.isOpenCodeLinkEnabled, alarm.cancelLockDurationInMinutes, alarm.isEmergencyTaskEnabled, alarm.alarmLabel,
            alarm.gentleWakeUpDurationInSeconds, alarm.temporaryMuteDurationInSeconds, alarm.skipAlarmUntilTimeInMillis
        )
        val savedId = dao.upsert(entity)
        // A positive id returned by upsert is used; zero or a negative result falls back to the
        // alarm's own id.
        return savedId.takeIf { it > 0L } ?: alarm.alarmId
    }

    /**
     * Records an edit from start to end plus length in the current text, and keeps its matching
     * original range. A new change is positioned by the shift left behind by the last change in
     * second. An existing change is widened to cover the new range, and the result is appended to
     * second.
     */
    fun trackChange(existing: TextChange?, start: Int, end: Int, length: Int, marked: Boolean) {
        val changes = second as ObjectVector
        val size = changes.size
        val offset: Int
        if (size == 0) {
            offset = 0
        } else {
            if (size == 0) {
                Failures.noSuchElement("MutableVector is empty.")
                return
            }
            val last = changes.content[size - 1] as TextChange
            // The shift is how far the last change's current end has moved from its original end;
            // for example, end 12 and originalEnd 10 give an offset of 2.
            offset = last.end - last.originalEnd
        }
        var change = existing
        if (change == null) {
            val originalStart = start - offset
            // For example, with an offset of 2, start 15, end 17 and length 0 the new change runs
            // from 15 to 17 and maps back to 13 to 15.
            change = TextChange(marked, start, end + length, originalStart, end - start + originalStart)
        } else {
            change.marked = change.marked || marked
            // A change only grows leftwards; the new start is used for both the current and the
            // original start.
            if (change.start > start) {
                change.start = start
                change.originalStart = start
            }
            var newEnd = end
            val currentEnd = change.end
            // When the edit reaches past the change, the gap between its current and original end
            // is kept. For example, end 10, originalEnd 8 and a new end 14 give end 14 and
            // originalEnd 12.
            if (end > currentEnd) {
                val delta = currentEnd - change.originalEnd
                change.end = end
                change.originalEnd = end - delta
            } else {
                newEnd = currentEnd
            }
            // length is added after the end is chosen, so it always extends the change's current
            // end but never its original end.
            change.end = newEnd + length
        }
        changes.add(change)
    }

    fun clearChanges() {
        (first as ObjectVector).clear()
    }

    suspend fun refreshState() {
        Flows.edit(first as PreferenceStore, ResetUpdate(2, null, 4.toByte()))
    }

    /**
     * Reads the given key from the flags held in first.
     */
    fun containsFlag(flag: Int): Boolean = (first as EventFlags).flags.get(flag)

    /**
     * Rebuilds an Alarm from an AlarmEntity, reversing saveAlarm. It also loads the assigned code
     * through loadAlarmCode, so one call can reach the database twice.
     */
    suspend fun toAlarm(entity: AlarmEntity): Alarm {
        val days = entity.repeatingAlarmDays
        val repetition: Repetition = if (days != null) {
            // Splits the stored day list on a comma and a space and maps each name with
            // DayOfWeek.valueOf; a null column means a one-time schedule.
            WeeklySchedule(days.split(", ").map { DayOfWeek.valueOf(it) })
        } else {
            OneTimeSchedule
        }
        val id = entity.alarmId
        val hour = entity.alarmHourOfDay
        val minute = entity.alarmMinute
        val enabled = entity.isAlarmEnabled
        val vibrate = entity.isAlarmRunning
        val triggerTime = entity.nextAlarmTimeInMillis
        val sound = SnoozeSettings(SnoozeRange(entity.numberOfSnoozes, entity.snoozeDurationInMinutes), entity.numberOfSnoozesLeft, entity.isAlarmSnoozed, entity.nextSnoozedAlarmTimeInMillis)
        // valueOf throws IllegalArgumentException for a name not in Ringtone.
        val action = Ringtone.valueOf(entity.ringtone)
        val label = entity.customRingtoneUriString
        val snoozeMinutes = entity.alarmVolumePercentage
        // A stored volume under 10 %, the 0 written for the system volume, reads back as
        // SystemVolume; the editor offers 10 % to 100 %.
        val snooze: AlarmVolume = if (snoozeMinutes < 10) SystemVolume else FixedVolume(snoozeMinutes)
        val gentleWake = entity.areVibrationsEnabled
        val reminderEnabled = entity.isUsingCode
        // A null code id gives a null code without any lookup.
        val code = loadAlarmCode(entity.assignedCodeId)
        return Alarm(
            id, hour, minute, enabled, vibrate, repetition, triggerTime, sound, action, label, snooze,
            gentleWake, reminderEnabled, code, entity.isOpenCodeLinkEnabled, entity.cancelLockDurationInMinutes,
            entity.isEmergencyTaskEnabled, entity.alarmLabel, entity.gentleWakeUpDurationInSeconds, entity.temporaryMuteDurationInSeconds,
            entity.skipAlarmUntilTimeInMillis
        )
    }

    /**
     * Builds the renderers in a fixed order: video, audio, subtitle, four metadata renderers,
     * motion and image, so nine in all. The video builder uses a 5000 ms joining time and allows
     * 50 dropped frames.
     */
    fun createRenderers(
        eventHandler: Handler,
        videoListener: PlaybackListener,
        audioListener: PlaybackListener,
        textOutput: PlaybackListener,
        metadataOutput: PlaybackListener
    ): Array<MediaRenderer> {
        val renderers = ArrayList<MediaRenderer>()
        val context = first as Context
        val videoBuilder = VideoRendererBuilder(context)
        val codecSupport = second as CodecSupport
        videoBuilder.codecSupport = codecSupport
        videoBuilder.allowedJoiningTimeMs = 5000
        videoBuilder.eventHandler = eventHandler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFrames = 50
        // The builder must not have been used yet, and the handler and listener must be either
        // both set or both null. After this it is marked built, so the checks fail if the builder
        // is reused.
        Checks.checkState(!videoBuilder.built)
        val handler = videoBuilder.eventHandler
        val listener = videoBuilder.eventListener
        Checks.checkState(if (handler == null) listener == null else listener != null)
        videoBuilder.built = true
        renderers.add(VideoOutputRenderer(videoBuilder))

        val sinkBuilder = AudioSinkBuilder(context)
        Checks.checkState(!sinkBuilder.built)
        sinkBuilder.built = true
        // Without a processor chain the sink gets an empty one, so audio is passed through
        // unchanged.
        if (sinkBuilder.processorChain as ProcessorChain? == null) {
            sinkBuilder.processorChain = ProcessorChain(arrayOf<AudioEffect>())
        }
        val capabilitiesProvider = sinkBuilder.capabilitiesProvider as CapabilitiesProvider?
        val capabilitiesSource = sinkBuilder.capabilitiesSource as AppServiceHub?
        if (capabilitiesProvider == null) {
            if (capabilitiesSource == null) {
                sinkBuilder.capabilitiesSource = AppServiceHub(context, 26.toByte())
            }
            if (sinkBuilder.attributes as AudioAttrs? == null) {
                sinkBuilder.attributes = AudioAttrs.DEFAULT
            }
            val state = MergedState()
            state.source = context.applicationContext
            state.table = AudioAttrs.DEFAULT
            val appContext = state.source as Context?
            if (appContext == null) {
                state.cache = null
            }
            state.buffer = sinkBuilder.capabilitiesSource as AppServiceHub?
            val source = state.buffer as AppServiceHub?
            state.table = sinkBuilder.attributes as AudioAttrs?
            if (source == null) {
                state.buffer = AppServiceHub(appContext, 26.toByte())
            }
            sinkBuilder.capabilitiesProvider = CapabilitiesProvider(state)
        } else {
            // A provider supplied by the caller may not come with a source or attributes as well;
            // either one fails the state check.
            Checks.checkState(capabilitiesSource == null)
            Checks.checkState(sinkBuilder.attributes as AudioAttrs? == null)
        }
        val sink = AudioSink(sinkBuilder)
        // The audio renderer shares the CodecSupport from second with the video renderer, while
        // the image renderer gets a new one.
        renderers.add(AudioOutputRenderer(context, codecSupport, eventHandler, audioListener, sink))
        renderers.add(SubtitleRenderer(textOutput, eventHandler.looper))
        val looper = eventHandler.looper
        for (i in 0 until 4) {
            renderers.add(MetadataOutputRenderer(metadataOutput, looper))
        }
        renderers.add(MotionRenderer())
        renderers.add(ImageOutputRenderer(CodecSupport(context, '\u0000')))
        return renderers.toTypedArray()
    }

    /**
     * Decodes a two-digit supplement that follows a product barcode on one row. The decoder in
     * second is tried first; on ReaderFailure the two digits are decoded here, using the buffer
     * and counters of the decoder in first.
     */
    @Throws(NotFoundError::class)
    fun decodeExtension(rowNumber: Int, rowOffset: Int, row: BitRow): ScanResult {
        val counters = IntArray(3)
        // Finds the start guard using the widths in EXTENSION_START_PATTERN; range holds its start
        // and end, and decoding begins at range[1].
        val range = BarcodeScanner.findGuardPattern(row, rowOffset, false, EXTENSION_START_PATTERN, counters)
        try {
            return (second as ExtensionDecoder).decodeRow(rowNumber, row, range)
        } catch (e: ReaderFailure) {
            val decoder = first as ExtensionDecoder
            val result = decoder.buffer
            // The shared buffer and all four counters are cleared so that nothing is left over
            // from an earlier call.
            result.setLength(0)
            val counts = decoder.counters
            counts[0] = 0
            counts[1] = 0
            counts[2] = 0
            counts[3] = 0
            val end = row.size
            var offset = range[1]
            var checkParity = 0
            var x = 0
            // Reads at most two digits and stops early if the row ends first, which then fails the
            // length check.
            while (x < 2 && offset < end) {
                val bestMatch = BarcodeScanner.decodeDigit(row, counts, offset, BarcodeScanner.DIGIT_PATTERNS)
                // The match index modulo 10 gives the digit, turned into its ASCII character; for
                // example, index 13 appends 3.
                result.append((bestMatch % 10 + 48).toChar())
                for (counter in counts) {
                    offset += counter
                }
                if (bestMatch >= 10) {
                    // A match index of 10 or more sets a parity bit: bit 1 for the first digit and
                    // bit 0 for the second.
                    checkParity = checkParity or (1 shl (1 - x))
                }
                if (x != 1) {
                    // Skips the separator between the two digits by moving past the next set run
                    // to the following unset module.
                    offset = row.nextUnset(row.nextSet(offset))
                }
                x++
            }
            if (result.length != 2) {
                throw NotFoundError.getNotFoundInstance()
            }
            // The value modulo 4 must equal the parity bits. For example, 34 gives 2, binary 10,
            // so only the first digit may have matched at index 10 or above.
            if (Integer.parseInt(result.toString()) % 4 != checkParity) {
                throw NotFoundError.getNotFoundInstance()
            }
            val text = result.toString()
            val metadata: EnumMap<ResultKey, Any>?
            if (text.length != 2) {
                metadata = null
            } else {
                metadata = EnumMap<ResultKey, Any>(ResultKey::class.java)
                metadata[ResultKey.ISSUE_NUMBER] = Integer.valueOf(text)
            }
            val y = rowNumber.toFloat()
            // The two result points are the middle of the start guard and the end of the last
            // digit, both placed on this row.
            val points = arrayOf(
                ScanPoint((range[0] + range[1]) / 2.0f, y),
                ScanPoint(offset.toFloat(), y)
            )
            val format = CodeFormat.UPC_EAN_EXTENSION
            val scan = ScanResult(text, null, points, format)
            if (metadata != null) {
                // The issue number metadata is added only when the text has exactly two
                // characters, holding its integer value.
                scan.putAllMetadata(metadata)
            }
            return scan
        }
    }

    /**
     * Builds the same file name in first's files directory and deletes it only if it exists and is
     * a different file from the one getAlarmFile returns.
     */
    fun deleteOldFile(alarmId: Long) {
        val file = File((first as Context).filesDir, alarmId.toString())
        if (file != getAlarmFile(alarmId) && file.exists()) {
            file.delete()
        }
    }

    suspend fun loadAlarm(alarmId: Long): Alarm? {
        // Takes the first value that the observe flow emits; a null entity means no such alarm,
        // and null is returned.
        val entity: AlarmEntity = Flows.firstValue((first as AlarmDao).observeById(alarmId)) ?: return null
        return toAlarm(entity)
    }

    suspend fun deleteAlarm(alarmId: Long) {
        (first as AlarmDao).delete(alarmId)
    }

    /**
     * Failures are only logged under this tag; nothing is retried and the handler is not told.
     */
    override fun onFailure(e: Exception) {
        Log.e("BarcodeDetector", e.toString())
    }

    /**
     * Confirmed codes go straight to the handler. Unconfirmed ones are counted in a row in the
     * AtomicReference and passed on only from the third identical scan onward; for example, A, A,
     * A reports A on the third scan, and A, B, A restarts the count at 1.
     */
    override fun onResult(code: String, confirmed: Boolean) {
        val reference = second as AtomicReference<ConsecutiveScans>
        val handler = first as ScanHandler
        if (confirmed) {
            handler.onResult(code, true)
            return
        }
        // The count is built from a snapshot and published with compareAndSet. If another thread
        // changed the reference meanwhile, the outer loop recomputes the count from the new value,
        // so no scan is lost.
        while (true) {
            val current = reference.get()
            val next = ConsecutiveScans(code, if (current.codeValue == code) current.count + 1 else 1)
            do {
                if (reference.compareAndSet(current, next)) {
                    // a code must be seen three times in a row before it is reported
                    if (next.count >= 3) {
                        // Once a code reaches three, each further identical scan keeps counting
                        // upward and is reported again.
                        handler.onResult(code, false)
                    }
                    return
                }
            } while (reference.get() === current)
        }
    }

    /**
     * Kind 12 prints the binarized matrix, or an empty string when getBlackMatrix throws
     * NotFoundError. Kind 20 prints each change as originalStart,originalEnd mapped to start,end.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            12 -> {
                var s = ""
                try {
                    s = getBlackMatrix().toString()
                } catch (e: NotFoundError) {
                }
                s
            }
            20 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = first as ObjectVector
                val items = changes.content
                val count = changes.size
                for (i in 0 until count) {
                    val change = items[i] as TextChange
                    builder.append("(${change.originalStart},${change.originalEnd})->(${change.start},${change.end})")
                    if (i < (first as ObjectVector).size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append("])").toString()
            }
            else -> super.toString()
        }
    }

    fun getAlarmFlow(): AlarmListFlow {
        // Observes the alarm table, so the flow emits again whenever that table changes.
        val flow = RoomFlows.observe<List<AlarmEntity>>((first as AlarmDao).database, arrayOf("alarm"), ActionDispatcher(6.toByte()))
        return AlarmListFlow(flow, this, 1.toByte())
    }

    /**
     * Decides whether the track can be played with offload. An unknown sample rate (-1) or an API
     * level below 29 means unsupported. The variable-rate result from the AudioManager is cached
     * in second after the first query, and a null context caches false.
     */
    fun getOffloadSupport(format: TrackFormat, attributes: AudioAttrsHolder): OffloadSupport {
        val sampleRate = format.sampleRate
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29 && sampleRate != -1) {
            val context = first as Context?
            val cached = second as Boolean?
            val variableRateSupported: Boolean
            if (cached != null) {
                variableRateSupported = cached
            } else {
                val supported: Boolean
                if (context != null) {
                    val parameters = AudioUtil.getAudioManager(context).getParameters("offloadVariableRateSupported")
                    // Only the exact reply offloadVariableRateSupported=1 counts as supported.
                    supported = parameters != null && parameters == "offloadVariableRateSupported=1"
                    second = supported
                } else {
                    supported = false
                    second = supported
                }
                variableRateSupported = supported
            }
            val mimeType = format.mimeType!!
            val encoding = MimeUtil.encodingOf(mimeType, format.codecs)
            // An encoding of 0, or one whose minimum API level is above this device, is not
            // offloaded.
            if (encoding != 0 && sdk >= MediaUtil.minApiForEncoding(encoding)) {
                var channelMask = format.channelMask
                // A channel mask of -1 is derived from the channel count, and a mask of 0 means no
                // layout fits.
                if (channelMask == -1) {
                    channelMask = MediaUtil.channelMaskFor(format.channelCount)
                }
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED
                }
                val audioFormat: AudioFormat
                try {
                    // AudioFormat.Builder throws IllegalArgumentException for values it rejects,
                    // which is reported here as unsupported.
                    audioFormat = AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .setEncoding(encoding)
                        .build()
                } catch (e: IllegalArgumentException) {
                    return OffloadSupport.UNSUPPORTED
                }
                if (sdk >= 33) {
                    val directPlaybackSupport =
                        AudioManager.getDirectPlaybackSupport(audioFormat, attributes.platformAttributes())
                    // On API 33 and up, direct playback support is read bitwise: bit 0 clear means
                    // unsupported, and both low bits set means gapless playback as well.
                    if (directPlaybackSupport and 1 == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gaplessSupported = (directPlaybackSupport and 3) == 3
                    val builder = OffloadSupportBuilder()
                    builder.formatSupported = true
                    builder.gaplessSupported = gaplessSupported
                    builder.speedChangeSupported = variableRateSupported
                    return builder.build()
                }
                if (sdk >= 31) {
                    val playbackOffloadSupport =
                        AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.platformAttributes())
                    // On API 31 and 32, 0 means unsupported; the gapless flag is set only for API
                    // levels above 32 with a result of 2.
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val builder = OffloadSupportBuilder()
                    val gaplessSupported = sdk > 32 && playbackOffloadSupport == 2
                    builder.formatSupported = true
                    builder.gaplessSupported = gaplessSupported
                    builder.speedChangeSupported = variableRateSupported
                    return builder.build()
                }
                // Older releases only offer a yes or no answer, so gapless support stays unset.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.platformAttributes())) {
                    return OffloadSupport.UNSUPPORTED
                }
                val builder = OffloadSupportBuilder()
                builder.formatSupported = true
                builder.speedChangeSupported = variableRateSupported
                return builder.build()
            }
            return OffloadSupport.UNSUPPORTED
        }
        return OffloadSupport.UNSUPPORTED
    }

    /**
     * Binarizes the image from the MergedState in first and returns the matrix cached in second if
     * there is one. Otherwise it reuses the binarizer's own cache or computes a new matrix, then
     * stores the result in both places.
     */
    @Throws(NotFoundError::class)
    fun getBlackMatrix(): BitGrid {
        val matrix = second as BitGrid?
        if (matrix == null) {
            val binarizer = first as MergedState
            var result = binarizer.cache as BitGrid?
            if (result == null) {
                val source = binarizer.source as LuminanceImage
                val width = source.width
                val height = source.height
                // Images under 40 pixels on either side are too small for the 8 by 8 block method
                // and get one global threshold.
                if (width < 40 || height < 40) {
                    // small images: one global threshold from a histogram of the middle rows
                    result = BitGrid(width, height)
                    if ((binarizer.buffer as ByteArray).size < width) {
                        binarizer.buffer = ByteArray(width)
                    }
                    val buckets = binarizer.table as IntArray
                    for (i in 0 until 32) {
                        buckets[i] = 0
                    }
                    // The histogram samples rows at one to four fifths of the height and columns
                    // from one fifth to four fifths of the width; for example, a 30-pixel-wide
                    // image uses columns 6 to 23. Each luminance is put into one of 32 buckets of
                    // 8 levels.
                    for (y in 1 until 5) {
                        val localRow = source.row(height * y / 5, binarizer.buffer as ByteArray)
                        val right = (width shl 2) / 5
                        for (x in width / 5 until right) {
                            buckets[(localRow[x].toInt() and 0xff) shr 3]++
                        }
                    }
                    val blackPoint = MergedState.estimateThreshold(buckets)
                    val pixels = source.pixels()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            // A pixel is black when it is strictly darker than the estimated black
                            // point.
                            if ((pixels[offset + x].toInt() and 0xff) < blackPoint) {
                                result.set(x, y)
                            }
                        }
                    }
                    binarizer.cache = result
                } else {
                    // larger images: local thresholds over 8x8 blocks
                    val pixels = source.pixels()
                    // Blocks are counted by rounding up; for example, a width of 45 gives 5 plus
                    // 1, so 6 block columns.
                    var subWidth = width shr 3
                    if (width and 7 != 0) {
                        subWidth++
                    }
                    var subHeight = height shr 3
                    if (height and 7 != 0) {
                        subHeight++
                    }
                    // Edge blocks are moved back to start 8 pixels before the border; with a width
                    // of 45 the sixth block starts at 37, not 40, and overlaps the fifth.
                    val maxYOffset = height - 8
                    val maxXOffset = width - 8
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }
                    for (by in 0 until subHeight) {
                        var yoffset = by shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        for (bx in 0 until subWidth) {
                            var xoffset = bx shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    val pixel = pixels[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) {
                                        max = pixel
                                    }
                                }
                                // Once a block's range goes over 24, min and max stop being
                                // tracked and the remaining rows are only summed.
                                if (max - min > 24) {
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0 until 8) {
                                            sum += pixels[offset + xx].toInt() and 0xff
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }
                            // Shifting the sum right by 6 divides by the 64 pixels of the block.
                            var average = sum shr 6
                            if (max - min <= 24) {
                                // A low-contrast block takes half its minimum. Away from the top
                                // and left edges it takes the neighbours' weighted average
                                // instead, counting the left block twice, when its minimum is
                                // below that average; for example, neighbours 100, 100 and 80 give
                                // 95.
                                average = min / 2
                                if (by > 0 && bx > 0) {
                                    val above = blackPoints[by - 1]
                                    val top = above[bx]
                                    val current = blackPoints[by]
                                    val left = bx - 1
                                    val neighborAverage = (top + (current[left] shl 1) + above[left]) / 4
                                    if (min < neighborAverage) {
                                        average = neighborAverage
                                    }
                                }
                            }
                            blackPoints[by][bx] = average
                        }
                    }
                    result = BitGrid(width, height)
                    for (by in 0 until subHeight) {
                        var yoffset = by shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        // The 5 by 5 window of blocks is kept inside the grid, with its centre
                        // index between 2 and count minus 3. Because both sides are at least 40
                        // pixels, there are at least 5 blocks per axis, so the window always fits.
                        val top = if (by < 2) 2 else Math.min(by, subHeight - 3)
                        for (bx in 0 until subWidth) {
                            var xoffset = bx shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            val maxLeft = subWidth - 3
                            val left: Int
                            if (bx < 2) {
                                left = 2
                            } else {
                                left = Math.min(bx, maxLeft)
                            }
                            var sum = 0
                            for (z in -2..2) {
                                val blackRow = blackPoints[top + z]
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] +
                                    blackRow[left + 1] + blackRow[left + 2] + sum
                            }
                            // The threshold is the mean of the 25 block values; a pixel at or
                            // below it is set.
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    if ((pixels[offset + xx].toInt() and 0xff) <= average) {
                                        result.set(xoffset + xx, yoffset + yy)
                                    }
                                }
                                yy++
                                offset += width
                            }
                        }
                    }
                    binarizer.cache = result
                }
            }
            second = result
            return result
        }
        return matrix
    }

    /**
     * Binarizes a single row with a threshold from that row's own 32-bucket histogram, reusing row
     * if it is wide enough (after clearing its bits) and otherwise allocating a new BitRow.
     */
    @Throws(NotFoundError::class)
    fun getBlackRow(row: BitRow, y: Int): BitRow {
        var target = row
        val binarizer = first as MergedState
        val buckets = binarizer.table as IntArray
        val source = binarizer.source as LuminanceImage
        val width = source.width
        if (target.size < width) {
            target = BitRow(width)
        } else {
            val length = target.bits.size
            for (i in 0 until length) {
                target.bits[i] = 0
            }
        }
        if ((binarizer.buffer as ByteArray).size < width) {
            binarizer.buffer = ByteArray(width)
        }
        for (i in 0 until 32) {
            buckets[i] = 0
        }
        val localLuminances = source.row(y, binarizer.buffer as ByteArray)
        for (x in 0 until width) {
            buckets[(localLuminances[x].toInt() and 0xff) shr 3]++
        }
        val blackPoint = MergedState.estimateThreshold(buckets)
        // Rows narrower than 3 pixels are compared with the black point directly, because the
        // filter below needs both neighbours.
        if (width < 3) {
            for (x in 0 until width) {
                if ((localLuminances[x].toInt() and 0xff) < blackPoint) {
                    target.set(x)
                }
            }
        } else {
            var left = localLuminances[0].toInt() and 0xff
            var center = localLuminances[1].toInt() and 0xff
            var x = 1
            while (x < width - 1) {
                val next = x + 1
                val right = localLuminances[next].toInt() and 0xff
                // Sharpens each inner pixel against its neighbours; for example, 100, 60 and 100
                // give (240 minus 200) / 2 = 20, which makes a dark line darker. The first and
                // last pixels are never set on this path.
                if (((center shl 2) - left - right) / 2 < blackPoint) {
                    target.set(x)
                }
                left = center
                x = next
                center = right
            }
        }
        return target
    }

    /**
     * Fetches the clipboard service on the first call and keeps it in second.
     */
    fun getClipboardManager(): ClipboardManager {
        var manager = second as ClipboardManager?
        if (manager == null) {
            manager = (first as Context).getSystemService("clipboard") as ClipboardManager
            second = manager
        }
        return manager
    }

    /**
     * Loads the extractor constructor while holding the lock on the flag. ClassNotFoundException
     * sets the flag, so that call and every later call return null without trying again. Any other
     * loading error is wrapped in a RuntimeException, and a failure while constructing is wrapped
     * in an IllegalStateException.
     */
    fun newInstance(vararg args: Any?): ContainerExtractor? {
        val flag = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(flag) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    companion object {
        @JvmField
        val IDENTITY_POINTS = AppServiceHub(FloatPoint(0.0f, 0.0f), FloatPoint(1.0f, 1.0f), 0.toByte())

        @JvmField
        val DEFAULT_PRESETS = AppServiceHub(Preset(8.toByte()), Preset(9.toByte()), 1.toByte())

        /** A pair of zero bounds (camera-pipe's default request range), read by its graph to initialise this class. */
        @JvmField
        val ZERO_RANGE_PAIR = AppServiceHub(0, 0, 0.toByte())

        @JvmField
        val TEMPORARY_SCANNED_CODE = PrefKey("temporaryScannedCode")

        @JvmField
        val OPTIMIZATION_GUIDE_STATE = PrefKey("optimizationGuideState")

        @JvmField
        val INTRODUCTION_FINISHED = PrefKey("introductionFinished")

        @JvmField
        val ALARM_MISSED_DETECTED = PrefKey("alarmMissedDetected")

        @JvmField
        val DEFAULT_ALARM_CODE = PrefKey("defaultAlarmCode")

        @JvmField
        val DEFAULT_ALARM_CODE_ID = PrefKey("defaultAlarmCodeId")

        @JvmField
        val HAS_MIGRATED_DEFAULT_ALARM_CODE = PrefKey("hasMigratedDefaultAlarmCode")

        @JvmField
        val EMERGENCY_SLIDER_RANGE = PrefKey("emergencySliderRange")

        @JvmField
        val EMERGENCY_REQUIRED_MATCHES = PrefKey("emergencyRequiredMatches")

        @JvmField
        val EMERGENCY_DISABLE_REPEATING_ALARMS = PrefKey("emergencyDisableRepeatingAlarms")

        @JvmField
        val THEME = PrefKey("theme")

        @JvmField
        val WHATS_NEW_LAST_SHOWN_VERSION_CODE = PrefKey("whatsNewLastShownVersionCode")

        /**
         * The start guard of the two-digit supplement, given in module widths: bar 1, space 1, bar
         * 2.
         */
        @JvmField
        val EXTENSION_START_PATTERN = intArrayOf(1, 1, 2)
    }
}
