/*
 * Holds many unrelated two-argument functions in one class: invoke switches on kind, set in the
 * constructor, and casts p1 and p2 as that branch expects. Kinds 0 to 9 take a saver context and a
 * value and return its stored form, which is either one unwrapped field or a positional list built
 * with FieldTable.encodeOrFalse. Kinds 10 to 12, 17, 19, 20 and the default take an accumulator
 * and a coroutine context element. Kinds 13, 14 and 16 run bodies through a composer gated on
 * changed bits, and kinds 15 and 18 resolve from a Koin scope, with 18 building an HTTP client and
 * an OtaApi proxy.
 */
package app.codec;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import config.DeviceRepository;
import di.Injection;
import di.LogLambda;
import app.logging.AltoLogger;
import network.ClientOption;
import network.LogLevel;
import network.LoggingInterceptor;
import app.ota2.OtaApi;
import viewmodel.holder.ProviderHolder;
import service.InterceptorSet;
import service.ServiceConfig;
import state.Snapshot;
import vd.q0_2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import okhttp3.internal.Util;
import kotlin.text.StringsKt;

public final class ServiceCreator implements Function2<Object, Object, Object> {

    /**
     * The kind is chosen once per instance, and any value other than 0 to 20 reaches the default
     * branch.
     */
    public final int kind;

    public ServiceCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Each branch casts its arguments before doing any work, so arguments of the wrong
            // type fail with ClassCastException. The saver branches use the context only to pass
            // it down to nested savers.
            case 0: {
                f0.a_2 context = (f0.a_2) p1;
                TextEntry entry = (TextEntry) p2;
                // A TextEntry is stored as its bare value field, with no list around it.
                return entry.value;
            }
            case 1: {
                f0.a_2 context = (f0.a_2) p1;
                ParagraphFormat paragraph = (ParagraphFormat) p2;
                // The list has nine slots in a fixed order: alignment, direction, line height,
                // indent, platform style, line height style, line break, hyphens and motion. The
                // list is keyed only by position, so inserting or reordering an entry shifts every
                // later slot. The primitive fields are boxed in wrappers first, so for them only a
                // null codec result can produce false.
                return CollectionsKt.arrayListOf(new Object[]{
                        FieldTable.encodeOrFalse(new textstyle.StyleFlag(paragraph.alignment), FieldTable.alignmentCodec, context),
                        FieldTable.encodeOrFalse(new v1.m_2(paragraph.direction), FieldTable.directionCodec, context),
                        FieldTable.encodeOrFalse(new units.UnitValue(paragraph.lineHeight), FieldTable.textUnitCodec, context),
                        FieldTable.encodeOrFalse(paragraph.indent, FieldTable.indentField, context),
                        FieldTable.encodeOrFalse(paragraph.platformStyle, ExtraSavers.platformSaver, context),
                        FieldTable.encodeOrFalse(paragraph.lineHeightStyle, FieldTable.lineHeightStyleField, context),
                        FieldTable.encodeOrFalse(new v1.e_2(paragraph.lineBreak), ExtraSavers.lineBreakSaver, context),
                        FieldTable.encodeOrFalse(new v1.d(paragraph.hyphens), FieldTable.hyphensCodec, context),
                        FieldTable.encodeOrFalse(paragraph.motion, ExtraSavers.motionSaver, context)
                });
            }
            case 2: {
                f0.a_2 context = (f0.a_2) p1;
                LabelEntry entry = (LabelEntry) p2;
                // This unwraps a LabelEntry in the same way that kind 0 unwraps a TextEntry.
                return entry.value;
            }
            case 3: {
                f0.a_2 context = (f0.a_2) p1;
                SpanFormat span = (SpanFormat) p2;
                // The list has fourteen slots. The sixth is the constant -1, and the seventh is
                // featureSettings stored without a codec, so a null featureSettings stays null
                // rather than becoming false. The foreground comes from colorSource.color() and
                // the background from the background field, and both go through colorCodec.
                return CollectionsKt.arrayListOf(new Object[]{
                        FieldTable.encodeOrFalse(new graphics.ColorValue(span.colorSource.color()), FieldTable.colorCodec, context),
                        FieldTable.encodeOrFalse(new units.UnitValue(span.fontSize), FieldTable.textUnitCodec, context),
                        FieldTable.encodeOrFalse(span.fontWeight, FieldTable.fontWeightField, context),
                        FieldTable.encodeOrFalse(span.fontStyle, FieldTable.fontStyleField, context),
                        FieldTable.encodeOrFalse(span.fontSynthesis, FieldTable.fontSynthesisField, context),
                        -1,
                        span.featureSettings,
                        FieldTable.encodeOrFalse(new units.UnitValue(span.letterSpacing), FieldTable.textUnitCodec, context),
                        FieldTable.encodeOrFalse(span.baselineShift, FieldTable.baselineShiftField, context),
                        FieldTable.encodeOrFalse(span.geometricTransform, FieldTable.geometricTransformField, context),
                        FieldTable.encodeOrFalse(span.localeList, FieldTable.localeListField, context),
                        FieldTable.encodeOrFalse(new graphics.ColorValue(span.background), FieldTable.colorCodec, context),
                        FieldTable.encodeOrFalse(span.decoration, FieldTable.decorationField, context),
                        FieldTable.encodeOrFalse(span.shadow, FieldTable.shadowField, context)
                });
            }
            case 4: {
                f0.a_2 context = (f0.a_2) p1;
                LinkStyles styles = (LinkStyles) p2;
                // The list has four slots, for the base, focused, hovered and pressed states. Each
                // is saved by spanStyleField, which is this class with kind 3, so a present state
                // becomes a nested fourteen-slot list and an absent one becomes false.
                return CollectionsKt.arrayListOf(new Object[]{
                        FieldTable.encodeOrFalse(styles.style, FieldTable.spanStyleField, context),
                        FieldTable.encodeOrFalse(styles.focusedStyle, FieldTable.spanStyleField, context),
                        FieldTable.encodeOrFalse(styles.hoveredStyle, FieldTable.spanStyleField, context),
                        FieldTable.encodeOrFalse(styles.pressedStyle, FieldTable.spanStyleField, context)
                });
            }
            case 5: {
                f0.a_2 context = (f0.a_2) p1;
                TaggedIndex platformStyle = (TaggedIndex) p2;
                // The tag is stored as is, and the index is wrapped in IndexValue before
                // indexSaver runs on it.
                return CollectionsKt.arrayListOf(new Object[]{
                        platformStyle.tag,
                        FieldTable.encodeOrFalse(new IndexValue(platformStyle.index), ExtraSavers.indexSaver, context)
                });
            }
            case 6: {
                f0.a_2 context = (f0.a_2) p1;
                IndexValue emojiMatch = (IndexValue) p2;
                // Kinds 6, 7 and 9 each return the single value field of their wrapper type.
                return emojiMatch.value;
            }
            case 7: {
                f0.a_2 context = (f0.a_2) p1;
                v1.e_2 lineBreak = (v1.e_2) p2;
                return lineBreak.value;
            }
            case 8: {
                f0.a_2 context = (f0.a_2) p1;
                v1.s_2 motion = (v1.s_2) p2;
                // Only linearity is encoded; subpixelTextPositioning is stored as is, in the second slot.
                return CollectionsKt.arrayListOf(new Object[]{
                        FieldTable.encodeOrFalse(new v1.r_2(motion.linearity), ExtraSavers.modeSaver, context),
                        motion.subpixelTextPositioning
                });
            }
            case 9: {
                f0.a_2 context = (f0.a_2) p1;
                v1.r_2 linearity = (v1.r_2) p2;
                return linearity.value;
            }
            case 10: {
                Boolean accumulator = (Boolean) p1;
                // Unboxing throws NullPointerException if the accumulator is null. Otherwise the
                // accumulator is returned unchanged and the element is only cast.
                accumulator.booleanValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                return accumulator;
            }
            case 11: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // The element is added to the context, and kinds 11 and 12 behave identically.
                return context.plus(element);
            }
            case 12: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                return context.plus(element);
            }
            case 13: {
                u.j_2 composer = (u.j_2) p1;
                int changed = (Integer) p2;
                // Passes the low bits of changed. For example, changed = 2 gives shouldExecute(0, false), and changed = 3 gives
                // shouldExecute(1, true).
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When the composer declines, the group is skipped and nothing else runs, and
                    // kind 14 repeats this exactly.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                u.j_2 composer = (u.j_2) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                // These calls throw NullPointerException on a null scope or a null parameters
                // holder. Otherwise every resolution returns the same AltoLogger.INSTANCE.
                scope.getClass();
                params.getClass();
                return AltoLogger.INSTANCE;
            }
            case 16: {
                u.j_2 composer = (u.j_2) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The text is emitted only when shouldExecute allows it, using the same bit
                    // test as kind 13.
                    n7.ScreenContent.text("Service online", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int count = (Integer) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // Each call adds one and ignores the element. Starting from 0 and called once per
                // element, it gives the element count, for example 3 for three elements.
                return count + 1;
            }
            case 18: {
                // Builds the HTTP client and the API proxy on top of it.
                Scope scope = (Scope) p1;
                // ServiceConfig is resolved with the caller's parameters, while ClientOption is
                // fetched from the scope with no qualifier and no parameters.
                ServiceConfig config = (ServiceConfig) Injection.get(scope, (ParametersHolder) p2, ServiceConfig.class);
                ClientOption option = (ClientOption) scope.get(Reflection.getOrCreateKotlinClass(ClientOption.class), null, null);
                InterceptorSet interceptors = config.interceptors;
                // A fresh builder is made on each resolution, so each call yields its own client
                // instance.
                lc.v_2 builder = new lc.v_2();
                // Interceptors are appended in a fixed order: outer, request, response, logging,
                // inner. Reordering these calls changes their position in builder.interceptors.
                builder.interceptors.add(interceptors.outer);
                builder.interceptors.add(interceptors.request);
                builder.interceptors.add(interceptors.response);
                LogLambda logger = new LogLambda(24);
                LoggingInterceptor logging = new LoggingInterceptor(logger);
                logging.level = LogLevel.BODY;
                builder.interceptors.add(logging);
                builder.interceptors.add(interceptors.inner);
                TimeUnit.SECONDS.getClass();
                // Three durations are set, all in seconds: read is 60, connect is 30, write is 10.
                builder.readTimeoutMillis = Util.checkDuration("timeout", 60L, TimeUnit.SECONDS);
                builder.connectTimeoutMillis = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
                builder.writeTimeoutMillis = Util.checkDuration("timeout", 10L, TimeUnit.SECONDS);
                // The resolved ClientOption becomes the client's authenticator.
                builder.authenticator = option;
                lc.w_2 client = new lc.w_2(builder);
                // The stored base URL comes from the device repository's current settings, read
                // through the Snapshot held in config.settings.
                String storedBaseUrl = ((DeviceRepository) ((Snapshot) config.settings).value).current().baseUrl;
                // Blank counts as missing: a stored value of three spaces is replaced by null, and
                // the fixed default on the next line is used instead.
                if (storedBaseUrl == null || StringsKt.isBlank(storedBaseUrl)) {
                    storedBaseUrl = null;
                }
                String baseUrl = storedBaseUrl == null ? "https://www.service.example/" : storedBaseUrl;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                vd.l_2 factory = (vd.l_2) ((ProviderHolder) config.converters).converterFactory.getValue();
                // A null factory from the provider fails here with NullPointerException and the
                // message factory == null.
                Objects.requireNonNull(factory, "factory == null");
                converterFactories.add(factory);
                lc.p_2 urlBuilder = new lc.p_2(0);
                urlBuilder.setInput(null, baseUrl);
                lc.q_2 httpUrl = urlBuilder.build();
                ArrayList segments = httpUrl.pathSegments;
                OtaApi api = null;
                // The parsed URL must end with a slash, which leaves an empty last path segment.
                // Otherwise the else branch throws with the parsed URL in the message.
                if ("".equals(segments.get(segments.size() - 1))) {
                    h2.k_2 executor = vd.j0_2.callbackExecutor;
                    vd.a_2 platform = vd.j0_2.builtInFactories;
                    // The adapter factories are the caller's list, which is empty here, followed
                    // by the platform defaults bound to its callback executor.
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    List defaultAdapters = platform.defaultCallAdapterFactories(executor);
                    adapterFactories.addAll(defaultAdapters);
                    List defaultConverters = platform.defaultConverterFactories();
                    int defaultCount = defaultConverters.size();
                    // The capacity covers the built-in converter, the configured ones and the
                    // defaults. With one configured factory and two defaults it is 1 + 1 + 2 = 4.
                    int capacity = converterFactories.size() + 1 + defaultCount;
                    ArrayList allConverters = new ArrayList<>(capacity);
                    // Converters are placed in this order: the built-in vd.b(0) first, then the
                    // configured factory, then the platform defaults. Changing the order changes
                    // their positions in the list handed to c0.c_2.
                    allConverters.add(new vd.b(0));
                    allConverters.addAll(converterFactories);
                    allConverters.addAll(defaultConverters);
                    // Both lists are wrapped as unmodifiable before being handed to c0.c_2.
                    List converters = Collections.unmodifiableList(allConverters);
                    List adapters = Collections.unmodifiableList(adapterFactories);
                    defaultAdapters.size();
                    c0.c_2 retrofit = new c0.c_2(client, httpUrl, converters, adapters);
                    // A class that is not an interface is rejected at once with the message in the
                    // else branch.
                    if (OtaApi.class.isInterface()) {
                        // The API type and every interface it extends must not declare type parameters.
                        ArrayDeque pending = new ArrayDeque<>(1);
                        pending.add(OtaApi.class);
                        while (!pending.isEmpty()) {
                            // Interfaces are checked breadth first: each one taken from the front
                            // adds its own super-interfaces to the back, until none are left.
                            Class current = (Class) pending.removeFirst();
                            if (current.getTypeParameters().length != 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(current.getName());
                                if (current != OtaApi.class) {
                                    message.append(" which is an interface of ");
                                    message.append(OtaApi.class.getName());
                                }
                                // For example, if OtaApi extended a generic interface X, the
                                // message would read Type parameters are unsupported on X which is
                                // an interface of app.ota2.OtaApi.
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(pending, current.getInterfaces());
                        }
                        // Every method call on the returned proxy is dispatched to a q0_2 handler
                        // built around the c0.c_2 instance.
                        api = (OtaApi) Proxy.newProxyInstance(OtaApi.class.getClassLoader(),
                                new Class[]{OtaApi.class}, new q0_2(retrofit));
                    } else {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                } else {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
                // Every path that reaches this return has assigned the proxy, since the other
                // branches throw.
                return api;
            }
            case 19: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // p1 is returned unchanged. The element is only cast, so a p2 that is not an
                // element throws ClassCastException.
                return p1;
            }
            case 20: {
                // The result is null either way; only a non-null p1 triggers e8.a_2.noOp().
                if (p1 == null) {
                    // The element cast happens only on this null branch.
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                } else {
                    e8.a_2.noOp();
                }
                return null;
            }
            default: {
                yb.w_2 value = (yb.w_2) p1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
                // The default branch returns p1 as yb.w_2, so any other type in p1 throws
                // ClassCastException.
                return value;
            }
        }
    }
}
