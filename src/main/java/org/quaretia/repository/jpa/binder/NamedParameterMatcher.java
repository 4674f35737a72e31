/*
 * Builds a map from each named query parameter to the index of the method argument whose reflected
 * name equals it, for ParameterBinder to merge and look up. A parameter whose name matches no
 * argument gets no entry, so it is later left unbound.
 */
package org.quaretia.repository.jpa.binder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.persistence.Parameter;

/**
 * Each named query parameter takes the method argument of the same name.
 */
class NamedParameterMatcher extends ParameterMatcher<String> {

    @Override
    protected Map<String, Integer> match(Method method,
            Set<Parameter<?>> parameters) {
        Map<String, Integer> parameterMap = new HashMap<String, Integer>();
        java.lang.reflect.Parameter[] arguments = method.getParameters();
        for (Parameter<?> parameter : parameters) {
            for (int i = 0; i < arguments.length; i++) {
                // For find(long b, long a), the parameter :a matches the argument at index 1, so
                // the map gets a → 1.
                if (arguments[i].getName().equals(parameter.getName())) {
                    parameterMap.put(parameter.getName(), i);
                }
            }
        }
        return parameterMap;
    }

}
