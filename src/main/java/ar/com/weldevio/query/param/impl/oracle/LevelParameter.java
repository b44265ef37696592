package ar.com.weldevio.query.param.impl.oracle;

import ar.com.weldevio.query.param.impl.PseudoParameter;

/**
 * Represents the Oracle psuedocolum that indicates the tree level the row is
 * currently being processed.
 * 
 * 
 */
public class LevelParameter extends PseudoParameter {

    /**
     * Instances this the {@link LevelParameter} with an alias
     * 
     * @param alias
     *            The alias which this psuedocolum returns when is being placed
     *            in a SELECT clause
     */
    public LevelParameter(String alias) {
        super("LEVEL", alias);
    }

    /**
     * Instances this the {@link LevelParameter} without alias
     */
    public LevelParameter() {
        super("LEVEL");
    }

}
