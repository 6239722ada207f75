// Stand-in for AndroidX Compose runtime's JoinedKey: a map key equal by both of its parts.
package runtime;

import java.util.Objects;

public final class HashKey {
    public final Object left;
    public final Object right;

    public HashKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HashKey)) {
            return false;
        }
        HashKey other = (HashKey) o;
        return Objects.equals(left, other.left) && Objects.equals(right, other.right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ')';
    }
}
