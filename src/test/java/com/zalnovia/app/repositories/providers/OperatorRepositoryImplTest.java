/*
 * Checks that OperatorRepositoryImpl names the mobile operator from a phone number's prefix, for
 * numbers written with a leading 0, in '+62' form, or as a bare four-digit prefix.
 */
package com.zalnovia.app.repositories.providers;

import com.zalnovia.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The operator of a number, from the prefixes in res/raw/operators.xml. */
public class OperatorRepositoryImplTest extends AppTest {

    @Test
    public void operatorComesFromTheNumbersPrefix() {
        OperatorRepositoryImpl operators = new OperatorRepositoryImpl(RuntimeEnvironment.getApplication());
        assertEquals("TELKOMSEL", operators.getOperatorByPhoneNumber("081311112222").blockingGet());
        // Four digits are enough to name the operator; the rest of the number is not needed.
        assertEquals("INDOSAT", operators.getOperatorByPhoneNumber("0856").blockingGet());
        // A number in '+62' form is found as well.
        assertEquals("XL", operators.getOperatorByPhoneNumber("+6281911112222").blockingGet());
        assertEquals("THREE", operators.getOperatorByPhoneNumber("089612345678").blockingGet());
        // A prefix that matches no entry, and a number too short to hold a prefix, both give null
        // rather than an error.
        assertNull(operators.getOperatorByPhoneNumber("0211234567").blockingGet());
        assertNull(operators.getOperatorByPhoneNumber("08").blockingGet());
    }
}
