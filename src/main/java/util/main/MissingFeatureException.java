/*
 * Unchecked exception holding the missing feature. getMessage builds its text on each call; a null
 * feature gives "Missing null".
 */
package util.main;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final common.Feature feature;

    public MissingFeatureException(common.Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
