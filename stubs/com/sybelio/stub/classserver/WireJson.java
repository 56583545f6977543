/*
 * Stand-in class server (part of stubs/, not of the library): fills the project's Wire messages from
 * JSON values and from other messages, by the public fields of their builders.
 */
package com.sybelio.stub.classserver;

import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

final class WireJson {
    private WireJson() {
    }

    static Message.Builder<?, ?> newBuilder(Class<?> messageType) {
        try {
            return (Message.Builder<?, ?>) Class.forName(messageType.getName() + "$Builder").getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a Wire message: " + messageType, e);
        }
    }

    static Message<?, ?> build(Message.Builder<?, ?> builder) {
        return builder.build();
    }

    /** Sets each key of {@code json} on the builder field of the same name. */
    static void fill(Message.Builder<?, ?> builder, JSONObject json) {
        if (json == null) {
            return;
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                Field field = builder.getClass().getField(key);
                field.set(builder, convert(field.getGenericType(), json.get(key)));
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException(builder.getClass().getEnclosingClass().getSimpleName() + " has no field " + key);
            } catch (Exception e) {
                throw new IllegalArgumentException("bad value for " + key + ": " + e, e);
            }
        }
    }

    /** Copies the fields of {@code source} that the builder has under the same name and type. */
    static void copyMatching(Message<?, ?> source, Message.Builder<?, ?> builder) {
        if (source == null) {
            return;
        }
        for (Field from : source.getClass().getFields()) {
            if (Modifier.isStatic(from.getModifiers()) || from.getAnnotation(WireField.class) == null) {
                continue;
            }
            try {
                Field to = builder.getClass().getField(from.getName());
                Object value = from.get(source);
                if (value != null && to.getGenericType().equals(from.getGenericType())) {
                    to.set(builder, value instanceof List ? new ArrayList<>((List<?>) value) : value);
                }
            } catch (NoSuchFieldException ignored) {
                // the reply has no such field
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The one field of a container message (RequestMessage or ResponseMessage) that is set. */
    static Message<?, ?> firstSetField(Message<?, ?> container) {
        if (container == null) {
            return null;
        }
        for (Field field : container.getClass().getFields()) {
            if (field.getAnnotation(WireField.class) == null) {
                continue;
            }
            try {
                Object value = field.get(container);
                if (value instanceof Message) {
                    return (Message<?, ?>) value;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Type type, Object value) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] args = pt.getActualTypeArguments();
            if (pt.getRawType() == List.class) {
                JSONArray array = (JSONArray) value;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(convert(args[0], array.get(i)));
                }
                return list;
            }
            if (pt.getRawType() == Map.class) {
                JSONObject object = (JSONObject) value;
                Map<Object, Object> map = new LinkedHashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(convert(args[0], key), convert(args[1], object.get(key)));
                }
                return map;
            }
            throw new IllegalArgumentException("unsupported type " + type);
        }
        Class<?> c = (Class<?>) type;
        if (c == String.class) {
            return value.toString();
        }
        if (c == int.class || c == Integer.class) {
            return ((Number) value).intValue();
        }
        if (c == long.class || c == Long.class) {
            return ((Number) value).longValue();
        }
        if (c == float.class || c == Float.class) {
            return ((Number) value).floatValue();
        }
        if (c == double.class || c == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (c == boolean.class || c == Boolean.class) {
            return (Boolean) value;
        }
        if (c == ByteString.class) {
            return ByteString.encodeUtf8(value.toString());
        }
        if (WireEnum.class.isAssignableFrom(c)) {
            if (value instanceof Number) {
                return c.getMethod("fromValue", int.class).invoke(null, ((Number) value).intValue());
            }
            return Enum.valueOf((Class<Enum>) c, value.toString());
        }
        if (Message.class.isAssignableFrom(c)) {
            Message.Builder<?, ?> builder = newBuilder(c);
            fill(builder, (JSONObject) value);
            return builder.build();
        }
        throw new IllegalArgumentException("unsupported type " + type);
    }
}
