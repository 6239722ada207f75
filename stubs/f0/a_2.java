// Stand-in for AndroidX Compose runtime-saveable's SaverScope: only passed through by the savers.
package f0;

public interface a_2 {
}
