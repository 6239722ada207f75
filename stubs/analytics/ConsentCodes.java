// Stand-in for Play services measurement's consent code table.
package analytics;

public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentStatus statusFor(char code) {
        switch (code) {
            case '0':
                return ConsentStatus.DENIED;
            case '1':
                return ConsentStatus.GRANTED;
            case '+':
                return ConsentStatus.POLICY;
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}
