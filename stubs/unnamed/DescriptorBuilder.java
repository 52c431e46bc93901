// Stand-in for kotlinx.serialization's buildSerialDescriptor (a named descriptor of a kind, built by a builder action) under the name the code uses.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DescriptorBuilder {
    /** The element names the builder action adds, and its annotations. */
    public final List<String> elementNames = new ArrayList<>();
    public List<Annotation> annotations = new ArrayList<>();

    /**
     * typeParameters is ignored in this stub.
     */
    public static Descriptor build(String name, Object kind, Descriptor[] typeParameters, Function1 builderAction) {
        if (name.isBlank()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder();
        builderAction.invoke(builder);
        return new Built(name, kind, builder);
    }

    private static final class Built implements Descriptor {
        private final String name;
        private final Object kind;
        private final DescriptorBuilder builder;

        Built(String name, Object kind, DescriptorBuilder builder) {
            this.name = name;
            this.kind = kind;
            this.builder = builder;
        }

        @Override
        public int elementCount() {
            return builder.elementNames.size();
        }

        @Override
        public List<Annotation> elementAnnotations(int index) {
            // Gives an empty list for every index in this stub, unlike kotlinx.serialization,
            // which gives the annotations the builder added for that element.
            return new ArrayList<>();
        }

        @Override
        public Object kind() {
            return kind;
        }

        @Override
        public String elementName(int index) {
            return builder.elementNames.get(index);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
