/*
 * Builds a table, once at class load, indexed by ordinal, with its length taken from
 * ComposerUtils.enumValues(9). It gives ordinals 0, 1, 6, 2, 3, 4, 5, 7 and 8 the positions 1 to 9
 * in that order, so ordinal 6 ranks before 2 through 5. Each store sits in its own try that
 * swallows NoSuchFieldError, leaving that slot 0, and slots past index 8 also stay 0.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[ComposerUtils.enumValues(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        mapping = iArr;
    }
}
