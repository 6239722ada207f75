package androidx.lifecycle;

import android.graphics.Shader;
import android.net.ConnectivityManager;

import app.logging.LogModule;
import app.network.NetworkStateMonitor;
import app.ui.span.GradientSpan;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.StringFormat;

import n0.e_2;

import okhttp3.MediaType;

import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import viewmodel.holder.ProviderHolder;

/**
 * Value builders for lazy and derived values, chosen by kind: 2 the network monitor's
 * ConnectivityManager, 15 a gradient span's shader for its current size, 16 the log module's file
 * logger, 17 the Retrofit JSON converter factory of a ProviderHolder.
 */
public final class l0_2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public l0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ((NetworkStateMonitor) owner).context.getSystemService(ConnectivityManager.class);
            case 15: {
                GradientSpan span = (GradientSpan) owner;
                e_2 size = (e_2) span.sizeState.getValue();
                // No shader until the span has been given a real, non-empty size.
                if (size.isUnspecified() || size.isEmpty()) {
                    return null;
                }
                Shader shader = span.brush.createShader(size.packed);
                return shader;
            }
            case 16:
                return ((LogModule) owner).createLogger("", "");
            case 17: {
                ProviderHolder holder = (ProviderHolder) owner;
                StringFormat json = (StringFormat) holder.firstCache.getValue();
                MediaType mediaType = (MediaType) holder.secondCache.getValue();
                return new vd.l_2(KotlinSerializationConverterFactory.create(json, mediaType));
            }
            default:
                throw new IllegalArgumentException("Unknown value " + kind);
        }
    }
}
