// Stand-in for material3's CalendarModel under the name the code uses.
package unnamed;

public interface CalendarModel {
}
