// Stand-in for material-icons' Icons.Filled.Emergency under the name the code uses (EmergencyIcon.J).
package unnamed;

public final class EmergencyIcon {
    /** The Material "emergency" icon: a six-armed star (24 x 24 viewport). */
    public static final ImageVector J = new ImageVector("Filled.Emergency",
            "M20.79,9.23l-2,-3.46L14,8.54V3h-4v5.54L5.21,5.77l-2,3.46L8,12l-4.79,2.77l2,3.46L10,15.46V21h4v-5.54l4.79,2.77l2,-3.46L16,12L20.79,9.23z",
            24.0f, 24.0f);

    private EmergencyIcon() {
    }
}
