/*
 * Holds the outcome of one use-case calculation as ten references: the app's use cases, the
 * camera's use cases split into lists to attach, keep and detach, optional stream-sharing and
 * extensions entries, a config map, and primary plus optional secondary stream-spec results.
 * Equality, hashing and text each cover all ten fields, so two instances match only when every
 * collection and result is equal. The collections are stored as passed, so later changes made
 * through the caller's references show through this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/** The data class for the calculated use cases information. */
public final class CalculatedUseCaseInfo {
    /**
     * Being a LinkedHashSet, it iterates and prints in insertion order, while equals against
     * another set ignores order.
     */
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    /**
     * These lists compare element by element in order, so the same use cases in a different order
     * make two instances unequal.
     */
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    /**
     * May be null; equals and hashCode accept null here, and it hashes to 0.
     */
    public final ExtensionsPlaceholder placeholderForExtensions;

    public final HashMap useCaseConfigs;
    public final StreamSpecOutcome primaryStreamSpecResult;
    /**
     * May be null, like streamSharing and placeholderForExtensions.
     */
    public final StreamSpecOutcome secondaryStreamSpecResult;

    public final SharedStreamCase streamSharing;

    public CalculatedUseCaseInfo(LinkedHashSet appUseCases, ArrayList cameraUseCases, ArrayList cameraUseCasesToAttach, ArrayList cameraUseCasesToKeep, ArrayList cameraUseCasesToDetach, SharedStreamCase streamSharing, ExtensionsPlaceholder placeholderForExtensions, HashMap useCaseConfigs, StreamSpecOutcome primaryStreamSpecResult, StreamSpecOutcome secondaryStreamSpecResult) {
        // A null primary result throws NullPointerException here; hashCode later dereferences this
        // field without a null check.
        primaryStreamSpecResult.getClass();
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    /** Checks if two [CalculatedUseCaseInfo] are equal. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CalculatedUseCaseInfo) {
            CalculatedUseCaseInfo that = (CalculatedUseCaseInfo) other;
            // The four nullable-capable fields go through RuntimeChecks.areEqual, while the
            // collections are called directly and must be non-null.
            if (this.appUseCases.equals(that.appUseCases) && this.cameraUseCases.equals(that.cameraUseCases) && this.cameraUseCasesToAttach.equals(that.cameraUseCasesToAttach) && this.cameraUseCasesToKeep.equals(that.cameraUseCasesToKeep) && this.cameraUseCasesToDetach.equals(that.cameraUseCasesToDetach) && RuntimeChecks.areEqual(this.streamSharing, that.streamSharing) && RuntimeChecks.areEqual(this.placeholderForExtensions, that.placeholderForExtensions) && this.useCaseConfigs.equals(that.useCaseConfigs) && RuntimeChecks.areEqual(this.primaryStreamSpecResult, that.primaryStreamSpecResult) && RuntimeChecks.areEqual(this.secondaryStreamSpecResult, that.secondaryStreamSpecResult)) {
                return true;
            }
        }
        return false;
    }

    /** Returns a hash code value for the [CalculatedUseCaseInfo]. */
    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; each
        // nullable field adds 0 when null, so equal instances hash equally.
        return ((((((((this.appUseCases.hashCode() * 31 + this.cameraUseCases.hashCode()) * 31 + this.cameraUseCasesToAttach.hashCode()) * 31 + this.cameraUseCasesToKeep.hashCode()) * 31 + this.cameraUseCasesToDetach.hashCode()) * 31 + (this.streamSharing == null ? 0 : this.streamSharing.hashCode())) * 31 + (this.placeholderForExtensions == null ? 0 : this.placeholderForExtensions.hashCode())) * 31 + this.useCaseConfigs.hashCode()) * 31 + this.primaryStreamSpecResult.hashCode()) * 31 + (this.secondaryStreamSpecResult == null ? 0 : this.secondaryStreamSpecResult.hashCode());
    }

    /** Returns the string representation of the [CalculatedUseCaseInfo]. */
    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "CalculatedUseCaseInfo(appUseCases=" + this.appUseCases + ", cameraUseCases=" + this.cameraUseCases + ", cameraUseCasesToAttach=" + this.cameraUseCasesToAttach + ", cameraUseCasesToKeep=" + this.cameraUseCasesToKeep + ", cameraUseCasesToDetach=" + this.cameraUseCasesToDetach + ", streamSharing=" + this.streamSharing + ", placeholderForExtensions=" + this.placeholderForExtensions + ", useCaseConfigs=" + this.useCaseConfigs + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult + ')';
    }
}
