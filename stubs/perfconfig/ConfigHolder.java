// Stand-in for a Firebase Performance transport dependency built with a kind (several small
// classes in one); it only records the kind it was made for.
package perfconfig;

public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
