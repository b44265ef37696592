package ar.com.weldevio.query.type;

/**
 * Defines that is type can hold an alias
 * 
 * 
 */
public interface Aliasable {

    /**
     * Returns the alias of this
     * 
     * @return The alias of the object
     */
    public String getAlias();

}
