/*
 * A query fragment that also exposes a source qualifier and a name.
 */
package ar.com.weldevio.query.param;

import ar.com.weldevio.query.type.Queryable;

public interface Parameterizable extends Queryable {

    public String getSource();

    public String getName();

}
