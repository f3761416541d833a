/*
 * Reads and writes named fields and builds objects through constructors with Spring's
 * ReflectionUtils, which makes non-public members accessible first. Every method is @SneakyThrows,
 * so checked reflection exceptions pass to callers without wrapping.
 */
package info.sysavel.infrastructure.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import lombok.SneakyThrows;
import org.springframework.util.ReflectionUtils;

public class ReflectionHelpers {

    @SneakyThrows
    public static <T> T getField(final Object target, final String name, final Class<T> clazz) {
        // Only fields declared on the runtime class itself are found, so a field inherited from a
        // superclass fails with NoSuchFieldException.
        final Field field = target.getClass().getDeclaredField(name);
        ReflectionUtils.makeAccessible(field);
        // A null field value passes through the cast, while a value of another type throws
        // ClassCastException.
        return clazz.cast(ReflectionUtils.getField(field, target));
    }

    @SneakyThrows
    public static <T> T newInstance(final Class<T> clazz) {
        // Needs a no-argument constructor, which is made accessible even if it is private.
        final Constructor<T> constructor = ReflectionUtils.accessibleConstructor(clazz);
        return constructor.newInstance();
    }

    @SneakyThrows
    public static <T> Constructor<T> accessibleConstructor(final Class<T> clazz, final Class<?>... parameterTypes) {
        return ReflectionUtils.accessibleConstructor(clazz, parameterTypes);
    }

    @SneakyThrows
    public static <T> T newInstance(Constructor<T> constructor, Object... initArgs) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return constructor.newInstance(initArgs);
    }

    @SneakyThrows
    public static void setField(final Object target, final String name, final Object value) {
        final Field field = target.getClass().getDeclaredField(name);
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, target, value);
    }
}
