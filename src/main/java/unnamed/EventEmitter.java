/*
 * Zero-argument function that, each time it is invoked, sends one fixed UI event chosen by kind to
 * the sink and returns Unit. Most events are shared singletons; a few are new instances built per
 * call with fixed arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventEmitter implements Function0<Object> {

  /**
   * Values 0 to 28 pick a specific event; any other value, negative bytes included, sends
   * ResumeClicked.
   */
  public final byte kind;
  public final Function1<Object, Object> sink;

  public EventEmitter(Function1<Object, Object> sink, byte kind) {
    this.kind = kind;
    this.sink = sink;
  }

  @Override
  public final Object invoke() {
    // Some kinds send the same event: 8 and 17 send CloseClicked, 10 and 12 send CancelClicked,
    // and 19 and 21 send HelpClicked.
    switch (this.kind){
      case 0:
        // Kinds 0, 9, 11, 14, 16 and 18 build a fresh event object on every call instead of
        // reusing one instance.
        sink.invoke(new ItemSelected(0));
        break;
      case 1:
        sink.invoke(ConfirmClicked.INSTANCE);
        break;
      case 2:
        sink.invoke(DismissClicked.INSTANCE);
        break;
      case 3:
        sink.invoke(BackClicked.INSTANCE);
        break;
      case 4:
        sink.invoke(NextClicked.INSTANCE);
        break;
      case 5:
        sink.invoke(AddClicked.INSTANCE);
        break;
      case 6:
        sink.invoke(ShareClicked.INSTANCE);
        break;
      case 7:
        sink.invoke(RetryClicked.INSTANCE);
        break;
      case 8:
        sink.invoke(CloseClicked.INSTANCE);
        break;
      case 9:
        sink.invoke(new SaveClicked());
        break;
      case 10:
        sink.invoke(CancelClicked.INSTANCE);
        break;
      case 11:
        sink.invoke(new ResetClicked());
        break;
      case 12:
        sink.invoke(CancelClicked.INSTANCE);
        break;
      case 13:
        sink.invoke(DeleteClicked.INSTANCE);
        break;
      case 14:
        sink.invoke(new EditClicked(null, null, 7));
        break;
      case 15:
        sink.invoke(DoneClicked.INSTANCE);
        break;
      case 16:
        // Both dialog toggles send false.
        sink.invoke(new OptionsDialogToggled(false));
        break;
      case 17:
        sink.invoke(CloseClicked.INSTANCE);
        break;
      case 18:
        sink.invoke(new PickerDialogToggled(false));
        break;
      case 19:
        sink.invoke(HelpClicked.INSTANCE);
        break;
      case 20:
        sink.invoke(InfoClicked.INSTANCE);
        break;
      case 21:
        sink.invoke(HelpClicked.INSTANCE);
        break;
      case 22:
        sink.invoke(ScanClicked.INSTANCE);
        break;
      case 23:
        sink.invoke(TestClicked.INSTANCE);
        break;
      case 24:
        sink.invoke(TorchClicked.INSTANCE);
        break;
      case 25:
        sink.invoke(SnoozeClicked.INSTANCE);
        break;
      case 26:
        sink.invoke(StopClicked.INSTANCE);
        break;
      case 27:
        sink.invoke(StartClicked.INSTANCE);
        break;
      case 28:
        sink.invoke(PauseClicked.INSTANCE);
        break;
      default:
        sink.invoke(ResumeClicked.INSTANCE);
    }
    // Unit is returned because the Function0 contract needs a value even though only the side
    // effect matters.
    return Unit.INSTANCE;
  }
}
