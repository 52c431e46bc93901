// Stand-in for protobuf-javalite's PrimitiveNonBoxingCollection marker (a list whose elements need no null check) under the name MessageBuilder uses.
package unnamed;

public interface TrustedList {
}
