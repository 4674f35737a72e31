/*
 * Merges the maps from every registered matcher, then sets each query parameter whose key has an
 * argument index to that argument's value. Subclasses choose the key type through getKey and how a
 * value is set through setParameter.
 */
package org.quaretia.repository.jpa.binder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Parameter;
import javax.persistence.Query;

/**
 * Sets each query parameter from the argument that its matchers map its key to.
 */
abstract class ParameterBinder<T> {

    /**
     * Matchers run in the order they were added.
     */
    private final List<ParameterMatcher<T>> parameterMatchers = new ArrayList<ParameterMatcher<T>>();

    protected void addParameterMatcher(ParameterMatcher<T> parameterMatcher) {
        parameterMatchers.add(parameterMatcher);
    }

    void bind(Query query, Method method, Object[] args) {
        Map<T, Integer> parameterMap = new HashMap<T, Integer>();
        for (ParameterMatcher<T> parameterMatcher : parameterMatchers) {
            // A key mapped by more than one matcher keeps the index from the matcher added last,
            // since putAll overwrites earlier entries.
            parameterMap.putAll(parameterMatcher.match(method, query.getParameters()));
        }
        for (Parameter<?> parameter : query.getParameters()) {
            T key = getKey(parameter);
            Integer index = parameterMap.get(key);
            // Parameters with no matched argument are skipped and stay unbound rather than
            // failing.
            if (index != null) {
                // The index is used directly into args, so args must hold an entry at every index
                // a matcher returns.
                setParameter(query, key, args[index]);
            }
        }
    }

    protected abstract void setParameter(Query query, T key, Object value);

    protected abstract T getKey(Parameter<?> parameter);

}
