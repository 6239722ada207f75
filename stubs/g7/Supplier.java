// Stand-in for Play services' Supplier interface.
package g7;

public interface Supplier {
    Object get();
}
