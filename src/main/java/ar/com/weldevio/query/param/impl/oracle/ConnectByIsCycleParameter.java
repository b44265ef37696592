package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Represents the Oracle psuedocolum that indicates whether the node has a child
 * node that also is its ancestor. Return 1 if the current node has a child that
 * is also its ancestor. Returns 0 if the current node does not have a child
 * that is also its ancestor.
 * 
 * 
 */
public class ConnectByIsCycleParameter extends PseudoParameter {

    /**
     * Instances this the {@link ConnectByIsCycleParameter} with an alias
     * 
     * @param alias
     *            The alias which this psuedocolum returns when is being placed
     *            in a SELECT clause
     */
    public ConnectByIsCycleParameter(String alias) {
        super("CONNECT_BY_ISCYCLE", alias);
    }

    /**
     * Instances this the {@link ConnectByIsCycleParameter} without alias
     */
    public ConnectByIsCycleParameter() {
        super("CONNECT_BY_ISCYCLE");
    }

}
