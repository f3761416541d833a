/*
 * Exercises ReflectionHelpers on a nested class that has only private constructors. It covers
 * reflective creation, private field writes, typed reads, and constructor lookup by parameter
 * types.
 */
package info.sysavel.infrastructure.reflection;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ReflectionHelpersTest {

    static class Sample {
        private String name = "default";

        private Sample() {
        }

        private Sample(final String name) {
            this.name = name;
        }
    }

    @Test
    public void readsAndWritesOnlyDeclaredFieldsOfTheirType() {
        final Sample sample = ReflectionHelpers.newInstance(Sample.class);
        ReflectionHelpers.setField(sample, "name", "changed");
        assertEquals("changed", ReflectionHelpers.getField(sample, "name", String.class));
        // Reading the String field as Integer must fail with ClassCastException instead of
        // returning a mistyped value.
        assertThrows(ClassCastException.class, () -> ReflectionHelpers.getField(sample, "name", Integer.class));
        // The anonymous subclass inherits name but does not declare it, so the test expects lookup
        // on its runtime class to fail.
        assertThrows(NoSuchFieldException.class, () -> ReflectionHelpers.getField(new Sample() { }, "name", String.class));
    }

    @Test
    public void buildsThroughPrivateConstructors() throws Exception {
        // The no-argument private constructor leaves the field initializer's value in place.
        assertEquals("default", ReflectionHelpers.newInstance(Sample.class).name);
        // The constructor is located by its String parameter type, and "given" is passed to it as
        // the argument.
        assertEquals("given", ReflectionHelpers.newInstance(
                ReflectionHelpers.accessibleConstructor(Sample.class, String.class), "given").name);
    }
}
