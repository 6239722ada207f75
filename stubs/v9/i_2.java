// Stand-in for Firebase Sessions' SessionConfigsSerializer: defaultValue is the default (all unknown) configs.
package v9;

public final class i_2 {
    public static final h_2 defaultValue = new h_2(null, null, null, null, null);
}
