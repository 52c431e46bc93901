package unnamed;

/** The outcome of a camera initialisation job (MultiCaseLambda case 14): JobSuccess with its value, or JobError. */
public interface JobResult {
}
