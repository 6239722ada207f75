// Stand-in for the Compose runtime (Recomposer side) object its suspend call in FirmwareUpdateJob kind 6 works on.
package firmware;

public final class t0_2 {
}
