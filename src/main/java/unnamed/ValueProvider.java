/*
 * A Provider whose get() switches on a byte id fixed at construction and returns one value per id.
 * The values are serializers for a String array, a String list, a sealed theme type with its two
 * object subtypes and a route object, together with zero values, booleans, singletons, a settings
 * object, and a list of bit positions read from a system property. Most ids build a new object on
 * every call, so any caching is up to the caller. Id 0 and any id outside 0 to 18 throw.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.BitSet;
import java.util.List;

public final class ValueProvider implements Provider {
    /**
     * Read on each get() call to pick the branch; it never changes after construction.
     */
    public final byte providerId;

    public ValueProvider(byte providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        byte id = this.providerId;
        // Serves as the bit index for the system-property branch; it starts at 0 so that bit 0 is
        // checked first.
        int i = 0;

        switch (id) {
            case 0:
                throw DataClassHelpers.createException("Unexpected call to default provider");
            case 1:
                {
                    // Serializer for an array of Strings, which needs the element class as well as
                    // the element serializer.
                    KClass elementClass = Reflection.getOrCreateKotlinClass(String.class);
                    StringSerializer elementSerializer = StringSerializer.INSTANCE;
                    return new ReferenceArraySerializer(elementClass, elementSerializer);
                }
            case 2:
                {
                    StringSerializer elementSerializer = StringSerializer.INSTANCE;
                    return new ArrayListSerializer(elementSerializer);
                }
            case 3:
                return new FloatValue(0.0F);
            case 4:
                {
                    // Starts empty, so any reflection failure, whether the class or method is
                    // missing or the invocation throws, leaves the list empty.
                    String aliasList = "";
                    try {
                        // SystemProperties is not in the public SDK, so it is reached by
                        // reflection and read with an empty default.
                        Class systemProperties = Class.forName("android.os.SystemProperties");
                        Object result = systemProperties.getMethod("get", String.class, String.class)
                                .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                        // A null result is handled like a failed lookup
                        result.getClass();
                        aliasList = (String) result;
                    } catch (Exception e) {
                    }

                    // Parses the comma-separated parts as longs and stops at the first part that
                    // fails, keeping the ones before it: "3,x,4" gives [3]. An empty string splits
                    // into one empty part, which fails at once and gives an empty list.
                    MutableListBuilder builder = ListsAndContexts.newList();
                    for (String part : (List<String>) StringsKt.split(aliasList, new char[]{','})) {
                        try {
                            builder.add(Long.valueOf(Long.parseLong(part)));
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }

                    // Long k supplies bits 64k to 64k+63: "5" (binary 101) sets bits 0 and 2, and
                    // "0,1" sets only bit 64.
                    BitSet bits = BitSet.valueOf(CollectionUtils.toLongArray(ListsAndContexts.copyOf(builder)));
                    // valueOf drops trailing zero words, so an input with no set bit, such as "0",
                    // yields size 0 and the shared empty list.
                    int size = bits.size();
                    if (size != 0) {
                        IntList setBits = new IntList(size);
                        // Walks the set bits in ascending order
                        for (; i >= 0; i++, i = bits.nextSetBit(i)) {
                            // The get check is needed because bit 0 is visited even when it is not
                            // set. Trace for "5": 0 is added, nextSetBit(1) gives 2, which is
                            // added, then nextSetBit(3) returns -1 and the loop ends with [0, 2].
                            if (bits.get(i)) {
                                setBits.add(i);
                            }
                            // Stops before i++ can overflow past Integer.MAX_VALUE.
                            if (i == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                        return IntListUtils.unmodifiable(setBits);
                    }
                    return EmptyLists.EMPTY;
                }
            case 5:
            // Ids 5 and 6 both yield null.
            case 6:
                return null;
            case 7:
                return EmptyMarker.INSTANCE;
            case 8:
                // Ids 8 and 9 each return a new, separate LongValue of zero.
                return new LongValue(0L);
            case 9:
                return new LongValue(0L);
            case 10:
                return NoneValue.INSTANCE;
            case 11:
                {
                    // The subclasses array and the serializers array must stay in matching order
                    // (default theme, then dynamic theme), and the serial names "default" and
                    // "dynamic" match those used by ids 12 and 13.
                    KClass baseClass = Reflection.getOrCreateKotlinClass(Theme.class);
                    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DefaultTheme.class), Reflection.getOrCreateKotlinClass(DynamicTheme.class)};
                    DefaultTheme defaultTheme = DefaultTheme.INSTANCE;
                    Annotation[] defaultAnnotations = new Annotation[0];
                    ObjectSerializer defaultSerializer = new ObjectSerializer("default", defaultTheme, defaultAnnotations);
                    DynamicTheme dynamicTheme = DynamicTheme.INSTANCE;
                    Annotation[] dynamicAnnotations = new Annotation[0];
                    KSerializer[] subclassSerializers = {defaultSerializer, new ObjectSerializer("dynamic", dynamicTheme, dynamicAnnotations)};
                    Annotation[] classAnnotations = new Annotation[0];
                    // The first argument is the fully qualified serial name of the sealed base
                    // type.
                    return new SealedClassSerializer("com.zentaza.qralarm.core.domain.user.model.Theme", baseClass, subclasses, subclassSerializers, classAnnotations);
                }
            case 12:
                {
                    // Standalone serializer for the default theme object, with the same serial
                    // name it has inside the sealed serializer.
                    DefaultTheme defaultTheme = DefaultTheme.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectSerializer("default", defaultTheme, annotations);
                }
            case 13:
                {
                    DynamicTheme dynamicTheme = DynamicTheme.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectSerializer("dynamic", dynamicTheme, annotations);
                }
            case 14:
                return Boolean.FALSE;
            case 15:
                {
                    // Serializer for the route object, whose serial name is its fully qualified
                    // class name.
                    ThemeRoute route = ThemeRoute.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectSerializer("com.zentaza.qralarm.core.navigation.routes.ThemeRoute", route, annotations);
                }
            case 16:
                return Boolean.TRUE;
            case 17:
                // Builds a new AppSettings on each call from all-null arguments and a fixed mask.
                return new AppSettings(null, null, null, null, null, null, null, null, null, null, 32767);
            case 18:
                return UnitMarker.INSTANCE;
            // Any id not listed above ends here with an IllegalStateException.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The first argument is ignored; only providerId is stored.
     */
    public ValueProvider(Object ignored, byte providerId) {
        this.providerId = providerId;
    }
}
