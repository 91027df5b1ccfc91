/*
 * Builds presenters by reflection from the generic type information kept in class files, so a
 * screen declared as extending BaseActivity<P> gets a new P without any creation code of its own.
 */
package xyz.belvador.airship.view;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes a screen's presenter from the type argument its class gives to the base class.
 */
final class PresenterFactory {

    private PresenterFactory() {
    }

    /**
     * Walks from screen's class up to base and makes the first concrete BasePresenter class found
     * among the type arguments, through its no-argument constructor; null when there is none
     * (a raw BaseActivity, or an abstract presenter type).
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Object screen, Class<?> base) {
        // The walk stops at base itself, so only the generic superclass declarations of subclasses
        // are read, and the nearest parameterised one is checked first.
        for (Class<?> c = screen.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables and parameterised types are not Class instances, so an argument
                // such as T or List<String> is skipped.
                if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)
                        && !Modifier.isAbstract(((Class<?>) argument).getModifiers())) {
                    try {
                        Constructor<?> constructor = ((Class<?>) argument).getDeclaredConstructor();
                        // setAccessible lets presenters with a private or package-private
                        // no-argument constructor be made as well.
                        constructor.setAccessible(true);
                        return (T) constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A missing no-argument constructor, or one that throws, surfaces as this
                        // IllegalStateException from the screen's onCreate or onAttach.
                        throw new IllegalStateException("Cannot create presenter " + argument, e);
                    }
                }
            }
        }
        return null;
    }
}
