// Stand-in for what runs a job and can cancel it under the name the code uses.
package unnamed;

public interface JobOwner {
    void cancel(JobHandle job, Object cause);
}
