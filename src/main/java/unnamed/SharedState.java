package unnamed;

public abstract class SharedState {
   /**
    * Built once, when the class is initialized, from a ValueLambda factory.
    */
   public static final LocalKey shared;

   static {
      ValueLambda factory = new ValueLambda((byte) 14);
      shared = new LocalKey(factory, (byte) 1);
   }
}
