/*
 * Base parameter for a column-like reference. It holds a source qualifier, a name and an alias and
 * renders them as source.name alias, skipping any part that is null or blank. getQuery only joins
 * getQuerySource, getQueryName and getQueryAlias, so subclasses change the text by overriding
 * those three. isSource and isAlias let callers match this parameter's source against another
 * parameter's alias.
 */
package ar.com.weldevio.query.param.impl;

import ar.com.weldevio.query.param.Parameterizable;
import ar.com.weldevio.query.type.Aliasable;

public class Parameter implements Parameterizable, Aliasable {

    private String source;
    private String name;
    private String alias;

    public Parameter(String name) {
        this("", name);
    }

    public Parameter(String source, String name) {
        this(source, name, "");
        this.setSource(source);
        this.setName(name);
    }

    public Parameter(String source, String name, String alias) {
        this.setSource(source);
        this.setName(name);
        this.setAlias(alias);
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasSource() {
        return this.getSource() != null && this.getSource().trim().length() > 0;
    }

    /**
     * Returns "t." for source t, and an empty string when the source is null or only whitespace.
     */
    protected String getQuerySource() {
        StringBuilder builder = new StringBuilder();
        if (this.hasSource()) {
            builder.append(this.getSource());
            builder.append(".");
        }
        return builder.toString();
    }

    @Override
    public String getQuery() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getQuerySource());
        builder.append(this.getQueryName());
        builder.append(this.getQueryAlias());
        return builder.toString();
    }

    protected String getQueryName() {
        return this.getName();
    }

    /**
     * The alias is trimmed and prefixed with one space, so " x " becomes " x". A null or blank
     * alias gives an empty string.
     */
    protected String getQueryAlias() {
        String alias = "";
        if (this.hasAlias()) {
            alias = this.getAlias().trim();
            alias = new StringBuilder(" ").append(alias).toString();
            return alias;
        }
        return alias;
    }

    public boolean hasAlias() {
        return this.getAlias() != null && this.getAlias().trim().length() > 0;
    }

    /**
     * Compares this source with the other parameter's alias, so source o matches a parameter
     * aliased o. When this source is blank, it matches only if the other parameter's source is
     * exactly empty.
     */
    public boolean isSource(Parameter source) {
        if (this.hasSource()) {
            return this.getSource().equals(source.getAlias());
        } else {
            boolean thisSourceIsEmpty = this.getSource().trim().length() == 0;
            boolean sourceIsEmpty = source.getSource().length() == 0;
            return thisSourceIsEmpty && sourceIsEmpty;
        }
    }

    /**
     * A non-blank alias must equal the argument exactly; a blank alias matches only an empty
     * argument.
     */
    public boolean isAlias(String alias) {
        if (this.hasAlias()) {
            return this.getAlias().equals(alias);
        } else {
            boolean thisAliasIsEmpty = this.getAlias().trim().length() == 0;
            boolean aliasIsEmpty = alias.length() == 0;
            return thisAliasIsEmpty && aliasIsEmpty;
        }
    }

}
