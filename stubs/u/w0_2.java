// Stand-in for AndroidX Compose runtime's MutableState: a plain value holder (no snapshot isolation).
package u;

public final class w0_2 {
    private volatile Object value;

    public w0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
