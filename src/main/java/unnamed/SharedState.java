package unnamed;

public abstract class SharedState {
   /**
    * Built once, when the class is initialized, from a pu2 factory.
    */
   public static final LocalKey shared;

   static {
      pu2 factory = new pu2((byte) 14);
      shared = new LocalKey(factory, (byte) 1);
   }
}
