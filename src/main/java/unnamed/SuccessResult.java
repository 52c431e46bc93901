/*
 * A task result that carries output data and is compared, hashed and printed by that data alone.
 */
package unnamed;

public final class SuccessResult extends TaskResult {
    public final OutputData outputData;

    public SuccessResult(OutputData outputData) {
        this.outputData = outputData;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a TaskResult of any other kind is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        SuccessResult that = (SuccessResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public final int hashCode() {
        // Adds the class name's hash times 31, so equal results still hash equally.
        int result = 31*SuccessResult.class.getName().hashCode();
        result = outputData.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Success {mOutputData=").append(outputData).append("}").toString();
    }
}
