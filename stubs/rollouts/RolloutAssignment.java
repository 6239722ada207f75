// Stand-in for Crashlytics' RolloutAssignment value class.
package rollouts;

import java.util.Objects;

public final class RolloutAssignment {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    /**
     * Null strings are stored as given, whereas the AutoValue class Crashlytics uses throws
     * NullPointerException for them. The equals and hashCode here tolerate null through Objects.
     */
    public RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment that = (RolloutAssignment) other;
        return templateVersion == that.templateVersion
                && Objects.equals(rolloutId, that.rolloutId)
                && Objects.equals(parameterKey, that.parameterKey)
                && Objects.equals(parameterValue, that.parameterValue)
                && Objects.equals(variantId, that.variantId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }

    @Override
    public String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue + ", variantId=" + variantId + ", templateVersion=" + templateVersion + "}";
    }
}
