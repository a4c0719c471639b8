/*
 * Checks RutBean parsing, check-digit computation, text form and equality, including the K digit
 * in either case and the rejection of a wrong digit.
 */
package com.callelix.seguridad.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RutBeanTest {

    @Test
    public void leeCompruebaEImprimeUnRut() {
        // The last character is the check digit, so this parses as 12345678 with '5'.
        RutBean rut = RutBean.parseRut("123456785");

        assertEquals(12345678, rut.getNumero());
        assertEquals('5', RutBean.calculateDV(12345678));
        assertEquals("123456785", rut.getStringValue());
        assertEquals(new RutBean(12345678, '5'), rut);
        assertNotEquals(new RutBean(12345679, '5'), rut);
    }

    @Test
    public void elDigitoKSeAceptaEnMayusculaYMinuscula() {
        assertEquals('k', RutBean.calculateDV(10000013));
        assertEquals(new RutBean("10000013k"), new RutBean("10000013K"));
        // A K given in uppercase comes back as lowercase k.
        assertEquals("10000013k", new RutBean("10000013K").getStringValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unDigitoEquivocadoSeRechaza() {
        // Check digit 4 doesn't match the '5' computed for 12345678.
        new RutBean("123456784");
    }
}
