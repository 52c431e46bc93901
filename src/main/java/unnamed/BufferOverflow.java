package unnamed;

// strategy for buffer overflow
public enum BufferOverflow {
    /**
     * The enum defines no behaviour itself; each policy is applied wherever it is read.
     */
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST,
}
