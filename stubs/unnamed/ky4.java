// Stand-in for material3's CalendarModel under its R8 name (ky4).
package unnamed;

public interface ky4 {
}
