package unnamed;

import kotlin.jvm.functions.Function0;

/** The custom theme's colour swatches. */
public final class ColorSwatches {
    private ColorSwatches() {
    }

    /** A 40dp circle in the theme's seed colour; tapping it runs onClick. modifier is kept at its default. */
    public static void swatch(CustomColorTheme theme, Function0<Object> onClick, Object modifier, Composer composer, int changed) {
        long color = ((long) theme.getArgb()) << 32;
        UiModifier circle = BackgroundModifier.Q(ButtonComposables.clip(SizeModifierFactory.size(ModifierCompanion.EMPTY, 40.0f), CircleShape.INSTANCE), color, CircleShape.INSTANCE);
        EmptyBox.a(Materializer.selectable(circle, false, new SemanticsRole(0), onClick), composer, 0);
    }
}
