/*
 * Holds a mutable int location in which Integer.MIN_VALUE stands for no location, as hasLocation
 * reports.
 */
package unnamed;

public final class Location {
    public int location;


    public Location(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }


    @Override
    public final String toString() {
        // Adds the value to Object's default text of class name and hash code.
        return super.toString() + "{ location = " + this.location + " }";
    }
}
