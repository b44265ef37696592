/*
 * A value parameter for a Number, rendered through the number's toString by ValueParameter.
 */
package ar.com.weldevio.query.param.impl;

public class NumberValueParameter extends ValueParameter {

    public NumberValueParameter(Number value) {
        super(value);
    }

}
