// Stand-in for a provided value type; no member is used.
package sources;

public class Source {
}
