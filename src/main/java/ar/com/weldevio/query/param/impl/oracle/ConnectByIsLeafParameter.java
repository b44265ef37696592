package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Represents the Oracle psuedocolum that indicates whether the node is a leaf.
 * Return 1 if the current node is a leaf. Returns 0 if the current node is not
 * a leaf.
 * 
 * 
 */
public class ConnectByIsLeafParameter extends PseudoParameter {

    /**
     * Instances this the {@link ConnectByIsLeafParameter} with an alias
     * 
     * @param alias
     *            The alias which this psuedocolum returns when is being placed
     *            in a SELECT clause
     */
    public ConnectByIsLeafParameter(String alias) {
        super("CONNECT_BY_ISLEAF", alias);
    }

    /**
     * Instances this the {@link ConnectByIsLeafParameter} without alias
     */
    public ConnectByIsLeafParameter() {
        super("CONNECT_BY_ISLEAF");
    }

}
