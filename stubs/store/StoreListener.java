// Stand-in (plain marker interface): implemented by app.libinfo.MultiTypeHolder; nothing is called through it.
package store;

public interface StoreListener {
}
