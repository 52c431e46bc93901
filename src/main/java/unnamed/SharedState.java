package unnamed;

public abstract class SharedState {
   /**
    * Built once, when the class is initialized, from a pu2 factory.
    */
   public static final vq1 shared;

   static {
      pu2 factory = new pu2((byte) 14);
      shared = new vq1(factory, (byte) 1);
   }
}
