// Stand-in for a Firebase components container type; only used as a constructor argument type.
package components;

public class ComponentHost {
}
