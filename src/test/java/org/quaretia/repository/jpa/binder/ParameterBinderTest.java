/*
 * Binds arguments into an H2 system_range(start, end) query, where the returned rows reveal which
 * argument reached each bound. A wrong binding changes the range or leaves a parameter unset.
 */
package org.quaretia.repository.jpa.binder;

import static org.junit.Assert.*;

import javax.persistence.Query;

import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

/**
 * H2's system_range shows which argument went where.
 */
public class ParameterBinderTest {

    interface Repository {
        /**
         * Argument names run in the opposite order to their positions, so name-based and
         * position-based binding differ.
         */
        void find(long b, long a);
    }

    private static final Session SESSION = new Configuration()
            .setProperty("hibernate.connection.url", "jdbc:h2:mem:")
            .buildSessionFactory().openSession();

    private static Query bind(ParameterBinder<?> binder, String sql) {
        Query query = SESSION.createNativeQuery("select x from system_range(" + sql + ")");
        // Repository declares one method, so index 0 is find, with b = 3 and a = 1.
        binder.bind(query, Repository.class.getMethods()[0], new Object[] {3L, 1L});
        return query;
    }

    @Test
    public void bindsByPosition() {
        // The range 1 to 3 is only produced if ?2 takes 1 (args[1]) and ?1 takes 3 (args[0]).
        assertEquals("[1, 2, 3]",
                bind(new PositionalParameterBinder(), "?2, ?1").getResultList().toString());
    }

    @Test
    public void bindsByNameLeavingUnknownNamesUnbound() {
        // :a takes 1 and :b takes 3, giving system_range(1, 3).
        assertEquals("[1, 2, 3]",
                bind(new NamedParameterBinder(), ":a, :b").getResultList().toString());
        // No argument is named c, so :c gets no index and the binder leaves it unset.
        Query query = bind(new NamedParameterBinder(), ":a, :c");
        assertFalse(query.isBound(query.getParameter("c")));
    }

}
