// Stand-in for Firebase Sessions' SessionConfigsSerializer: b is the default (all unknown) configs.
package v9;

public final class i_2 {
    public static final h_2 b = new h_2(null, null, null, null, null);
}
