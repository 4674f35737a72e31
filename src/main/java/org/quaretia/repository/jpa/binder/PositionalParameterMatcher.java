/*
 * Matches positional query parameters to method arguments by position alone; the Method argument
 * itself is never consulted.
 */
package org.quaretia.repository.jpa.binder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.persistence.Parameter;

class PositionalParameterMatcher extends ParameterMatcher<Integer> {

    @Override
    protected Map<Integer, Integer> match(Method method,
            Set<Parameter<?>> parameters) {
        Map<Integer, Integer> parameterMap = new HashMap<Integer, Integer>();
        // For parameters ?1 and ?2 the map becomes {1=0, 2=1}; an empty set yields an empty map.
        for (Parameter<?> parameter : parameters) {
            Integer position = parameter.getPosition();
            // query positions are 1-based, method argument indexes 0-based
            parameterMap.put(position, position - 1);
        }
        return parameterMap;
    }

}
