package unnamed;

/** A marker interface. */
public interface PaneContent extends BaseFunction {}
