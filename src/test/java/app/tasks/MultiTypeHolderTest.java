package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.codec.ServiceCreator;
import app.ota2.OtaApi;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import json.ElementReaderKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import okhttp3.Protocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.time.SntpTimeProvider;
import reader.ElementStreamReader;
import server.UpdateServer;
import vd.q0_2;

/** JSON reading, the header list, the ALPN protocol list and the API client's base URL. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void readsNestedObjectsAndArraysIntoElements() {
        String text = " {\"a\": [1, {\"b\": \"x\\\"y\"}, [], true], \"c\": null, \"d\": {}} ";
        assertEquals(Json.Default.parseToJsonElement(text), ElementReaderKt.invoke(new ElementStreamReader(text)));
        // A key that is not a string, a missing comma and a lone closer are rejected.
        for (String bad : new String[] {"{1: 2}", "[1 2]", "]"}) {
            assertThrows(bad, IllegalArgumentException.class, () -> ElementReaderKt.invoke(new ElementStreamReader(bad)));
        }
    }

    @Test
    public void addsRemovesAndBuildsHeaders() {
        MultiTypeHolder builder = new MultiTypeHolder(5);
        builder.putHeader("A", " 1 ");
        builder.putHeader("B", "2");
        builder.putHeader("a", "3");
        // Removal ignores case, so both "A" and "a" go.
        builder.removeHeader("a");
        okhttp3.Headers headers = builder.buildHeaders().real;
        assertEquals(1, headers.size());
        assertEquals("B", headers.name(0));
        assertEquals("2", headers.get("b"));
        builder.putHeader("C", "x\ty");
        assertEquals("x\ty", builder.buildHeaders().real.get("C"));
        assertThrows(IllegalArgumentException.class, () -> builder.putHeader("", "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.putHeader("N a", "v"));
        assertThrows(IllegalArgumentException.class, () -> builder.putHeader("N", "v\n"));
        assertThrows(NullPointerException.class, () -> builder.putHeader("N", null));
    }

    @Test
    public void encodesProtocolsWithoutHttp10EachAfterItsLength() throws Exception {
        byte[] encoded = SntpTimeProvider.encodeProtocolList(Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2));
        byte[] expected = "\bhttp/1.1\u0002h2".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(expected, encoded);
    }

    @Test
    public void apiClientUsesStoredBaseUrlElseDefaultHost() throws Exception {
        File root = Files.createTempDirectory("ota").toFile();
        Files.write(new File(root, "ota.json").toPath(), "{\"data\":[]}".getBytes(StandardCharsets.UTF_8));
        UpdateServer server = new UpdateServer(root).start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("alto_service", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
            OtaApi api = (OtaApi) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(OtaApi.class), null, null);
            assertEquals(server.baseUrl(), baseUrlOf(api));
            retrofit2.Response response = (retrofit2.Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.getOtaInfo(cont));
            assertEquals(200, response.code());
            assertTrue(server.requests.toString(), server.requests.get(0).startsWith("GET /api/ota"));
        } finally {
            server.stop();
        }
        // A blank setting falls back to the default host.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("alto_service", Context.MODE_PRIVATE).edit().putString("base_url", " ").commit();
        Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        assertEquals("https://www.service.example/", baseUrlOf((OtaApi) new ServiceCreator(18).invoke(scope, new ParametersHolder())));
    }

    private static String baseUrlOf(OtaApi api) {
        return ((q0_2) Proxy.getInvocationHandler(api)).retrofit.real.baseUrl().toString();
    }
}
