// Stand-in for the unidentified library enum whose javac switch map StateKindSwitchMap holds (StateKindSwitchMap calls it StateKind; StateFlows uses that name for a kotlinx Symbol). Only its constant count and order matter there: the switch has one case, on the third constant.
package unnamed;

public enum StateKindEnum {
    KIND_0,
    KIND_1,
    KIND_2
}
