/*
 * Picks a platform source by Android release at construction, then passes the eight single-bit
 * flags from 1 to 128 to ListsAndModifiers.i.
 */
package unnamed;

import android.os.Build;

public final class PlatformSettings implements DefaultsHolder {
   public final ii1 platformSource;

   public PlatformSettings() {
      ii1 source;
      // API 34 and above use ji1.X; older releases use ComposeUiNodeSetters.S0.
      if (Build.VERSION.SDK_INT >= 34) {
         source = ji1.X;
      } else {
         source = ComposeUiNodeSetters.S0;
      }

      this.platformSource = source;
      Integer[] flags = new Integer[]{1, 2, 4, 8, 16, 32, 64, 128};
      ListsAndModifiers.i(flags);
   }
}
