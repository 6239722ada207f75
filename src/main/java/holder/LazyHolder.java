package holder;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.obterel.SystemNetworkUtils;

/**
 * Lazily created helpers of the network reader.
 */
public final class LazyHolder {
    /** The SystemNetworkUtils singleton. */
    public final Lazy<SystemNetworkUtils> networkUtils = LazyKt.lazy(() -> SystemNetworkUtils.INSTANCE);
}
