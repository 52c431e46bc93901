/*
 * Declares a function from one object to another, with equals redeclared for implementers.
 */
package unnamed;

public interface Applicable {
    Object  apply(Object value);
    @Override
    boolean equals(Object other);
}
