/*
 * Binds JPA query parameters by name: each parameter's key is its getName value, and values are
 * set through the String overload of Query.setParameter.
 */
package org.quaretia.repository.jpa.binder;

import javax.persistence.Parameter;
import javax.persistence.Query;

class NamedParameterBinder extends ParameterBinder<String> {

    protected NamedParameterBinder() {
        addParameterMatcher(new NamedParameterMatcher());
    }

    @Override
    protected void setParameter(Query query, String key, Object value) {
        // The key here is the name returned by getKey.
        query.setParameter(key, value);
    }

    @Override
    protected String getKey(Parameter<?> parameter) {
        return parameter.getName();
    }

}
