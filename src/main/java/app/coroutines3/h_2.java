/*
 * Holds one shared Kotlin ReflectionFactory, chosen once when the class loads, and builds class
 * and type references from Java classes. The static initializer tries the full reflection
 * implementation by name and falls back to the basic factory on any of the caught failures. The
 * builders touch the shared factory with getClass but construct the references directly.
 */
package app.coroutines3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;

import java.util.Collections;
import java.util.List;

public abstract class h_2 {

    public static final ReflectionFactory a;

    static {
        ReflectionFactory factory = null;

        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
        } catch (ClassCastException e) {
            // Full reflection is unavailable; the default factory is used below.
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }

        // factory is still null here only when one of the caught exceptions occurred.
        if (factory == null) factory = new ReflectionFactory();

        a = factory;
    }

    public static ClassReference a(Class jClass) {
        a.getClass();
        return new ClassReference(jClass);
    }


    public static TypeReference b(Class jClass) {
        // The type reference wraps a class reference built by the method above.
        ClassReference classReference = a(jClass);
        // The new TypeReference gets an empty immutable list.
        List list = Collections.emptyList();
        a.getClass();
        return new TypeReference(classReference, list, false);
    }
}
