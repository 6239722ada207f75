// Stand-in for AndroidX Compose runtime's MutableState (mutableStateOf): a value that can be set later.
package async;

public final class ValueFuture implements Future {
    private volatile Object value;

    public ValueFuture(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
