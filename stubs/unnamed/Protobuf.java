// Stand-in for protobuf-javalite's Protobuf schema registry (Protobuf.getInstance().schemaFor): a plain reflective schema over a message class's own fields instead of the generated message info.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();

    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    private Protobuf() {
    }

    public Schema schemaFor(Class<?> messageClass) {
        return schemas.computeIfAbsent(messageClass, Schema::new);
    }

    /** A message class's fields: merging copies the set fields (lists are appended), freezing freezes the lists. */
    public static final class Schema {
        private final List<Field> fields = new ArrayList<>();

        Schema(Class<?> messageClass) {
            for (Class<?> c = messageClass; c != null && GeneratedMessageLite.class.isAssignableFrom(c)
                    && c != GeneratedMessageLite.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
        }

        /** Copies into target every field that is set in source. */
        public void mergeFrom(Object target, Object source) {
            try {
                for (Field field : fields) {
                    Object value = field.get(source);
                    if (value instanceof List) {
                        List<Object> merged = new ProtobufArrayList();
                        Object current = field.get(target);
                        if (current != null) {
                            merged.addAll((List<?>) current);
                        }
                        merged.addAll((List<?>) value);
                        field.set(target, merged);
                    } else if (isSet(value)) {
                        // Unlike protobuf-javalite, which merges a set sub-message field into the
                        // target's recursively, this stub replaces it with the source's object.
                        field.set(target, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Freezes the message's list fields. */
        public void makeImmutable(Object message) {
            try {
                for (Field field : fields) {
                    Object value = field.get(message);
                    if (value instanceof ProtobufArrayList) {
                        ((ProtobufArrayList) value).makeImmutable();
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Proto3 messages have no required fields: every message is initialized. */
        public boolean isInitialized(Object message) {
            // Javalite's schema also checks a proto2 message's required fields, while this stub
            // checks only that the message is not null.
            return message != null;
        }

        private static boolean isSet(Object value) {
            if (value == null) {
                return false;
            }
            if (value instanceof Number) {
                return ((Number) value).doubleValue() != 0.0;
            }
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            if (value instanceof String) {
                return !((String) value).isEmpty();
            }
            if (value instanceof ByteString) {
                return ((ByteString) value).size() != 0;
            }
            return true;
        }
    }
}
