/*
 * Acts as one function object whose behaviour is picked by the byte kind fixed at construction:
 * invoke casts its argument to the type that kind expects and returns the matching result. Some
 * kinds answer constants or Unit, some transform a value (a status check, half a float, an enum
 * name), some build transitions or read resources from composition locals, and kinds 6 to 8 run
 * SQL against the alarm table through the passed connection. Nothing is kept between calls; the
 * only state is kind. Any throwable from a case leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;

import java.time.DayOfWeek;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; values 0 to 28 each have a case, and any other value makes
     * invoke return null.
     */
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    Status status = (Status) obj;
                    // True unless a non-null status carries code 2: null gives true, code 2 gives
                    // false, any other code gives true.
                    return Boolean.valueOf(!(status != null && status.code == 2));
                case 1:
                case 2:
                case 26:
                    return unit;
                case 3:
                    AlarmDraft alarmDraft = (AlarmDraft) obj;
                    // Calling getClass on the freshly cast argument only throws
                    // NullPointerException when it is null, before any other work is done; the
                    // later cases use the same pattern.
                    alarmDraft.getClass();
                    // Returns whatever AlarmDraft.copy builds from the draft with these literal
                    // arguments and the trailing mask.
                    return AlarmDraft.copy(alarmDraft, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, false, 0, false, null, 0, 0, 1044479);
                case 4:
                    AnimatedContentTransitionScope alarmPresenter = (AnimatedContentTransitionScope) obj;
                    alarmPresenter.getClass();
                    // Pairs a fade-in with the default exit; case 5 is the mirror image, the
                    // default enter with a fade-out.
                    return new Pair(FadeTransitions.fadeIn(null, 0.0f, 3), ExitTransition.DEFAULT);
                case 5:
                    AnimatedContentTransitionScope alarmPresenter2 = (AnimatedContentTransitionScope) obj;
                    alarmPresenter2.getClass();
                    return new Pair(EnterTransition.DEFAULT, FadeTransitions.fadeOut(null, 0.0f, 3));
                case 6:
                    DatabaseConnection dbUtil = (DatabaseConnection) obj;
                    dbUtil.getClass();
                    // Reads every row of alarm into AlarmEntity objects in cursor order; an empty
                    // table gives an empty list.
                    SqliteStatement query = dbUtil.query("SELECT * FROM alarm");
                    try {
                        // Column positions are looked up by name once, before the loop, so the row
                        // mapping does not depend on the table's column order.
                        int columnIndex = SqliteStatementUtil.getColumnIndex(query, "alarmId");
                        int columnIndex2 = SqliteStatementUtil.getColumnIndex(query, "alarmHourOfDay");
                        int columnIndex3 = SqliteStatementUtil.getColumnIndex(query, "alarmMinute");
                        int columnIndex4 = SqliteStatementUtil.getColumnIndex(query, "isAlarmEnabled");
                        int columnIndex5 = SqliteStatementUtil.getColumnIndex(query, "isAlarmRunning");
                        int columnIndex6 = SqliteStatementUtil.getColumnIndex(query, "nextAlarmTimeInMillis");
                        int columnIndex7 = SqliteStatementUtil.getColumnIndex(query, "repeatingAlarmDays");
                        int columnIndex8 = SqliteStatementUtil.getColumnIndex(query, "numberOfSnoozes");
                        int columnIndex9 = SqliteStatementUtil.getColumnIndex(query, "snoozeDurationInMinutes");
                        int columnIndex10 = SqliteStatementUtil.getColumnIndex(query, "numberOfSnoozesLeft");
                        int columnIndex11 = SqliteStatementUtil.getColumnIndex(query, "isAlarmSnoozed");
                        int columnIndex12 = SqliteStatementUtil.getColumnIndex(query, "nextSnoozedAlarmTimeInMillis");
                        int columnIndex13 = SqliteStatementUtil.getColumnIndex(query, "ringtone");
                        int columnIndex14 = SqliteStatementUtil.getColumnIndex(query, "customRingtoneUriString");
                        int columnIndex15 = SqliteStatementUtil.getColumnIndex(query, "alarmVolumePercentage");
                        int columnIndex16 = SqliteStatementUtil.getColumnIndex(query, "areVibrationsEnabled");
                        int columnIndex17 = SqliteStatementUtil.getColumnIndex(query, "isUsingCode");
                        int columnIndex18 = SqliteStatementUtil.getColumnIndex(query, "assignedCodeId");
                        int columnIndex19 = SqliteStatementUtil.getColumnIndex(query, "isOpenCodeLinkEnabled");
                        int columnIndex20 = SqliteStatementUtil.getColumnIndex(query, "cancelLockDurationInMinutes");
                        int columnIndex21 = SqliteStatementUtil.getColumnIndex(query, "isEmergencyTaskEnabled");
                        int columnIndex22 = SqliteStatementUtil.getColumnIndex(query, "alarmLabel");
                        int columnIndex23 = SqliteStatementUtil.getColumnIndex(query, "gentleWakeUpDurationInSeconds");
                        int columnIndex24 = SqliteStatementUtil.getColumnIndex(query, "temporaryMuteDurationInSeconds");
                        int columnIndex25 = SqliteStatementUtil.getColumnIndex(query, "skipAlarmUntilTimeInMillis");
                        ArrayList arrayList = new ArrayList();
                        while (query.moveToNext()) {
                            long alarmId = query.getLong(columnIndex);
                            int hourOfDay = (int) query.getLong(columnIndex2);
                            int minute = (int) query.getLong(columnIndex3);
                            // Integer flag columns become booleans by comparing with zero, so any
                            // non-zero stored value reads as true.
                            boolean isEnabled = ((int) query.getLong(columnIndex4)) != 0;
                            // Starts true and is cleared below when isEmergencyTaskEnabled holds
                            // 0, which gives the same result as the != 0 test used for the other
                            // flags.
                            boolean emergencyTaskEnabled = true;
                            boolean isRunning = ((int) query.getLong(columnIndex5)) != 0;
                            long nextAlarmTimeInMillis = query.getLong(columnIndex6);
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // Java null rather than a default number or string.
                            String repeatingAlarmDays = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                            int numberOfSnoozes = (int) query.getLong(columnIndex8);
                            int snoozeDuration = (int) query.getLong(columnIndex9);
                            int snoozesLeft = (int) query.getLong(columnIndex10);
                            boolean isSnoozed = ((int) query.getLong(columnIndex11)) != 0;
                            Long nextSnoozedAlarmTime = query.isNull(columnIndex12) ? null : Long.valueOf(query.getLong(columnIndex12));
                            String ringtone = query.getString(columnIndex13);
                            String customRingtoneUri = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                            int volumePercentage = (int) query.getLong(columnIndex15);
                            boolean vibrationsEnabled = ((int) query.getLong(columnIndex16)) != 0;
                            boolean usingCode = ((int) query.getLong(columnIndex17)) != 0;
                            Long assignedCodeId = query.isNull(columnIndex18) ? null : Long.valueOf(query.getLong(columnIndex18));
                            boolean openCodeLinkEnabled = ((int) query.getLong(columnIndex19)) != 0;
                            int cancelLockDuration = (int) query.getLong(columnIndex20);
                            if (((int) query.getLong(columnIndex21)) == 0) {
                                emergencyTaskEnabled = false;
                            }
                            String label = query.isNull(columnIndex22) ? null : query.getString(columnIndex22);
                            // The last three columns are read inline in the constructor call;
                            // arguments must stay in the constructor's parameter order, since many
                            // share a type and a swap would still compile.
                            arrayList.add(new AlarmEntity(alarmId, hourOfDay, minute, isEnabled, isRunning, nextAlarmTimeInMillis, repeatingAlarmDays, numberOfSnoozes, snoozeDuration, snoozesLeft, isSnoozed, nextSnoozedAlarmTime, ringtone, customRingtoneUri, volumePercentage, vibrationsEnabled, usingCode, assignedCodeId, openCodeLinkEnabled, cancelLockDuration, emergencyTaskEnabled, label, (int) query.getLong(columnIndex23), (int) query.getLong(columnIndex24), query.isNull(columnIndex25) ? null : Long.valueOf(query.getLong(columnIndex25))));
                        }
                        return arrayList;
                    } finally {
                        // Closes the statement whether the loop finishes or a read throws.
                        query.close();
                    }
                case 7:
                    DatabaseConnection dbUtil2 = (DatabaseConnection) obj;
                    dbUtil2.getClass();
                    SqliteStatement query2 = dbUtil2.query("SELECT alarmId FROM alarm");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (query2.moveToNext()) {
                            // Index 0 is the only selected column, alarmId.
                            arrayList2.add(Long.valueOf(query2.getLong(0)));
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                    }
                case 8:
                    DatabaseConnection dbUtil3 = (DatabaseConnection) obj;
                    dbUtil3.getClass();
                    SqliteStatement query3 = dbUtil3.query("DELETE FROM alarm");
                    try {
                        // Stepping once executes the DELETE; there are no rows to read and the
                        // step result is ignored.
                        query3.moveToNext();
                        return unit;
                    } finally {
                        query3.close();
                    }
                case 9:
                    // Gives the constant's enum name, e.g. MONDAY gives "MONDAY".
                    return ((DayOfWeek) obj).name();
                case 10:
                    // Halves the value, e.g. 3.0 gives 1.5; a null argument throws on unboxing.
                    return Float.valueOf(((Float) obj).floatValue() / 2.0f);
                case 11:
                    return Boolean.TRUE;
                case 12:
                    ((Integer) obj).getClass();
                    // The integer is only null-checked; every input gives NaN.
                    return Float.valueOf(Float.NaN);
                case 13:
                    return Boolean.TRUE;
                case 14:
                    return Boolean.TRUE;
                case 15:
                    return Unique.map((Source) obj);
                case 16:
                    return (Value) obj;
                case 17:
                    // Resolves the Context local from the given map and returns that context's
                    // current Configuration.
                    return ((Context) CompositionLocalResolver.resolve((LocalsMap) obj, AndroidLocals.CONTEXT)).getResources().getConfiguration();
                case 18:
                    LocalsMap computeScope = (LocalsMap) obj;
                    // The configuration local is looked up and its value dropped; only the
                    // Resources of the resolved Context are returned.
                    CompositionLocalResolver.resolve(computeScope, AndroidLocals.CONFIGURATION);
                    return ((Context) CompositionLocalResolver.resolve(computeScope, AndroidLocals.CONTEXT)).getResources();
                case 19:
                    return Unique.map((Source) obj);
                case 20:
                    ((SemanticsStore) obj).put(ResolvedStyles.TITLE_MEDIUM, unit);
                    return unit;
                case 21:
                    ((SemanticsStore) obj).put(ResolvedStyles.BODY_MEDIUM, unit);
                    return unit;
                case 22:
                case 24:
                    ((Long) obj).longValue();
                    return unit;
                case 23:
                case 27:
                    return unit;
                case 25:
                    RenderHost renderHost = (RenderHost) obj;
                    // Posts a RenderTask of kind 6 for the host's renderer to the host's handler,
                    // so it runs later on that handler's thread rather than within this call.
                    renderHost.getHandler().post(new RenderTask(renderHost.renderer, (byte) 6));
                    return unit;
                case 28:
                    return unit;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves invoke exactly as it was thrown,
            // without wrapping.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown; the declared
        // RuntimeException return type lets callers write throw rethrow(th) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
