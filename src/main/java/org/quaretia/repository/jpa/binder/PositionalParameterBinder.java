/*
 * Binds JPA query parameters by position: each parameter's key is its getPosition value, and
 * values are set through the int overload of Query.setParameter.
 */
package org.quaretia.repository.jpa.binder;

import javax.persistence.Parameter;
import javax.persistence.Query;

class PositionalParameterBinder extends ParameterBinder<Integer> {

    protected PositionalParameterBinder() {
        addParameterMatcher(new PositionalParameterMatcher());
    }

    @Override
    protected void setParameter(Query query, Integer key, Object value) {
        // Unboxing selects setParameter(int, Object); a null key would throw NullPointerException
        // here.
        query.setParameter(key.intValue(), value);
    }

    @Override
    protected Integer getKey(Parameter<?> parameter) {
        return parameter.getPosition();
    }

}
