// Stand-in for a Firebase Performance transport dependency built with a kind (the shrunk build
// merged several small classes under this name); it only records the kind it was made for.
package perfconfig;

public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
