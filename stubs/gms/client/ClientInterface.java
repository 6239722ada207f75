// Stand-in for Play services' Api.Client interface; no member is called.
package gms.client;

public interface ClientInterface {
}
