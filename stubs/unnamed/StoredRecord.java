// Stand-in for the entity a Room upsert adapter writes (TaggedFunction kind 7), as the code names it.
package unnamed;

public interface StoredRecord {
}
