/*
 * Holds a RUT as a number plus a check character and verifies that character with a modulo-11
 * weighted digit sum. The String constructor and parseRut split off the last character, lowercase
 * an upper K, parse the rest as a positive long and reject the pair if calculateDV disagrees. The
 * other constructors and the setters store values unchecked. equals, hashCode and getStringValue
 * all use both fields.
 */
package com.callelix.seguridad.bean;

import java.io.Serializable;

public class RutBean implements Serializable {
    private static final long serialVersionUID = -8257595174812357052L;

    private long numero;
    private char digito;

    // Valores validos para el modulo 11
    private static final int MODULO_11_START = 2;
    /**
     * Digit weights cycle 2, 3, 4, 5, 6, 7, then back to 2.
     */
    private static final int MODULO_11_END = 7;

    public RutBean() {
        // default constructor
    }

    public RutBean(String rutCompleto) {
        if (rutCompleto == null || rutCompleto.trim().equals("")) {
            throw new IllegalArgumentException("rutCompleto cannot be null or empty");
        }

        // Needs at least one digit before the check character, so a one-character input such as
        // "5" is rejected; the string is not trimmed.
        if (rutCompleto.length() < 2) {
            throw new IllegalArgumentException(
                    "rutCompleto length must be greater than 2: " + rutCompleto.length());
        }

        // No separators are stripped, so input like 12.345.678-5 reaches Long.parseLong with dots
        // and a hyphen and throws NumberFormatException.
        final String numeroTexto = rutCompleto.substring(0, rutCompleto.length() - 1);
        char digitoVerificador = rutCompleto.charAt(rutCompleto.length() - 1);

        // Only an upper K is normalized, so it matches the lowercase 'k' that calculateDV
        // produces.
        if (digitoVerificador == 'K') {
            digitoVerificador = 'k';
        }

        final long rut = Long.parseLong(numeroTexto);

        // Rejects zero and negatives; for "-15" the number part is -1.
        if (rut <= 0) {
            throw new NumberFormatException("rut debe ser positivo: " + rut);
        }
        if (!validate(rut, digitoVerificador)) {
            throw new IllegalArgumentException(rutCompleto + " is an invalid RUT");
        }

        this.digito = digitoVerificador;
        this.numero = rut;
    }

    public RutBean(long numero, char digito) {
        this.numero = numero;
        this.digito = digito;
    }

    public long getNumero() {
        return numero;
    }

    public void setNumero(long numero) {
        this.numero = numero;
    }

    public char getDigito() {
        return digito;
    }

    public void setDigito(char digito) {
        this.digito = digito;
    }

    public static RutBean parseRut(String rutCompleto) {
        return new RutBean(rutCompleto);
    }

    /**
     * Example: 12345678 weighs its digits 8,7,6,5,4,3,2,1 by 2,3,4,5,6,7,2,3 for a sum of 138. 138
     * % 11 = 6, and 11 - 6 = 5, so the result is '5'. modulo11 ranges from 1 to 11, so 1 to 9 are
     * returned as a single character.
     */
    public static char calculateDV(long rut) {
        final int modulo11 = modulo11(rut);
        if (modulo11 == 11) {
            return '0';
        } else if (modulo11 == 10) {
            return 'k';
        }

        return String.valueOf(modulo11).charAt(0);
    }

    private static boolean validate(long rut, char digitoVerificador) {
        return digitoVerificador == calculateDV(rut);
    }

    /**
     * Walks the digits from right to left, so the weights start at the last digit.
     */
    private static int modulo11(long rut) {
        int suma = 0;
        final String digits = String.valueOf(rut);
        int factor = MODULO_11_START;
        for (int index = digits.length() - 1; index >= 0; index--) {
            suma += Integer.parseInt(String.valueOf(digits.charAt(index))) * factor;

            if (factor == MODULO_11_END) {
                factor = MODULO_11_START;
            } else {
                factor++;
            }
        }
        return 11 - (suma % 11);
    }

    @Override
    public String toString() {
        return getStringValue();
    }

    /**
     * Uses the same two fields as equals, so equal beans hash alike.
     */
    @Override
    public int hashCode() {
        final int prime1 = 31;
        int hashCd = 1;
        hashCd = prime1 * hashCd + digito;
        hashCd = prime1 * hashCd + (int) (numero ^ (numero >>> 32));
        return hashCd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means a subclass instance is never equal to a RutBean.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RutBean other = (RutBean) obj;
        if (digito != other.digito) {
            return false;
        }
        if (numero != other.numero) {
            return false;
        }
        return true;
    }

    /**
     * Has no hyphen: 12345678 with '5' gives "123456785", which the String constructor accepts
     * back whenever the pair is valid.
     */
    public String getStringValue() {
        return String.valueOf(numero) + String.valueOf(digito);
    }
}
