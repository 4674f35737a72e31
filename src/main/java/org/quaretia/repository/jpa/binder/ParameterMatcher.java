/*
 * Declares the matching step: match maps each query parameter's key of type T to an Integer
 * argument index.
 */
package org.quaretia.repository.jpa.binder;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.persistence.Parameter;

abstract class ParameterMatcher<T> {
    protected abstract Map<T, Integer> match(Method method,
            Set<Parameter<?>> parameters);
}
