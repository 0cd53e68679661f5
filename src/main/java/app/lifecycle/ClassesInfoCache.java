/*
 * Decides, once per observer class, whether lifecycle events reach it through generated adapter
 * classes or through reflection, and caches the answer in callbackTypes. For the generated case it
 * also stores the adapter constructors in generatedConstructors, which createAdapter later uses
 * with the observer instance. A class inherits the generated type only when it declares no
 * annotated methods and every lifecycle-observer parent resolves to generated. Those parents are
 * resolved first, through recursion.
 */
package app.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class ClassesInfoCache {
    /**
     * Returns CALL_TYPE_GENERATED or CALL_TYPE_REFLECTION. Classes with no canonical name, such as
     * anonymous or local classes, skip the lookup and resolve to reflection.
     */
    public static int resolveType(Class<?> klass) {
        Integer klassType = callbackTypes.get(klass);
        if (klassType != null) {
            return klassType;
        }
        String name = klass.getCanonicalName();
        int type = CALL_TYPE_REFLECTION;
        if (name != null) {
            List<Constructor<? extends GeneratedAdapter>> constructors = null;
            Constructor<? extends GeneratedAdapter> constructor = null;
            try {
                Package aPackage = klass.getPackage();
                String fullPackage = klass.getCanonicalName();
                String pkg = aPackage != null ? aPackage.getName() : "";
                // The adapter name drops the package and flattens nesting: class Outer.Inner in
                // package com.example gives com.example.Outer_Inner_LifecycleAdapter. A class in
                // the default package keeps its full name.
                String adapterName = adapterName(pkg.isEmpty() ? fullPackage : fullPackage.substring(pkg.length() + 1));
                String className = pkg.isEmpty() ? adapterName : (pkg + "." + adapterName);
                @SuppressWarnings("unchecked") final Class<? extends GeneratedAdapter> aClass =
                        (Class<? extends GeneratedAdapter>) Class.forName(className);
                // the generated adapter takes the observer as its only constructor argument
                Constructor<? extends GeneratedAdapter> defaultConstructor = aClass.getDeclaredConstructor(klass);
                // Making the constructor accessible lets createAdapter call it even if it is not
                // public.
                if (!defaultConstructor.isAccessible()) {
                    defaultConstructor.setAccessible(true);
                }
                constructor = defaultConstructor;
            } catch (ClassNotFoundException e) {
                // this is ok, it just means that the developer did not generate the LifecycleAdapter for
                // that class.
            } catch (NoSuchMethodException e) {
                // this should never happen, it would mean that we could not find base constructor
                throw new RuntimeException(e);
            }
            if (constructor != null) {
                // A class with its own adapter needs only that one constructor; a single-element
                // list keeps the same shape as the inherited case.
                generatedConstructors.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
                type = CALL_TYPE_GENERATED;
            } else {
                Map<Class, Boolean> infoCache = hasLifecycleMethodsCache;
                Boolean cachedHasMethods = infoCache.get(klass);
                boolean hasLifecycleMethods;
                // A negative result is stored after the scan; a class with annotated methods
                // is recorded as soon as the first one is found.
                if (cachedHasMethods == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            infoCache.put(klass, Boolean.TRUE);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        infoCache.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = cachedHasMethods;
                }
                // A class that declares annotated methods stays on reflection; only one without
                // them may reuse the adapters of its parents.
                if (!hasLifecycleMethods) {
                    Class<?> superclass = klass.getSuperclass();
                    if (isLifecycleParent(superclass)) {
                        // Resolving the parent first guarantees its entry in generatedConstructors
                        // exists whenever it comes back as generated, which the copy below relies
                        // on.
                        if (resolveType(superclass) == CALL_TYPE_REFLECTION) {
                            callbackTypes.put(klass, CALL_TYPE_REFLECTION);
                            return CALL_TYPE_REFLECTION;
                        }
                        //noinspection ConstantConditions
                        constructors = new ArrayList<>(generatedConstructors.get(superclass));
                    }

                    // Interfaces are handled like the superclass. One reflection-typed lifecycle
                    // interface makes the whole class reflection; otherwise their constructors are
                    // appended, so a generated superclass plus one generated interface gives a
                    // two-element list.
                    for (Class<?> intrface : klass.getInterfaces()) {
                        if (!isLifecycleParent(intrface)) {
                            continue;
                        }
                        if (resolveType(intrface) == CALL_TYPE_REFLECTION) {
                            callbackTypes.put(klass, CALL_TYPE_REFLECTION);
                            return CALL_TYPE_REFLECTION;
                        }
                        if (constructors == null) {
                            constructors = new ArrayList<>();
                        }
                        constructors.addAll(generatedConstructors.get(intrface));
                    }

                    // A null list here means no lifecycle-observer parent was found, so the class
                    // stays on reflection.
                    if (constructors != null) {
                        generatedConstructors.put(klass, constructors);
                        type = CALL_TYPE_GENERATED;
                    }
                }
            }
        }

        // Every path that does not return early caches its result, so later calls for the same
        // class are map lookups.
        callbackTypes.put(klass, type);
        return type;
    }
    private static boolean isLifecycleParent(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }

    static final int CALL_TYPE_REFLECTION = 1;
    static final int CALL_TYPE_GENERATED = 2;

    public static String adapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    /**
     * Builds the adapter for one observer from a stored constructor. Any reflection failure,
     * including an exception thrown inside the adapter constructor, is wrapped in a
     * RuntimeException.
     */
    public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                                 Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cache of resolved types per class, read first by resolveType.
     */
    public static Map<Class, Integer> callbackTypes = new HashMap<>();
    /**
     * Constructors per class resolved as generated: one for a class with its own adapter,
     * otherwise one per generated parent.
     */
    public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> generatedConstructors = new HashMap<>();
    /**
     * Whether a class declares lifecycle-annotated methods, filled by resolveType.
     */
    public static Map<Class, Boolean> hasLifecycleMethodsCache = new HashMap<>();
}
