package com.netsync.alto.service;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Only the second test starts a server, so stop checks for null.
     */
    private UpdateServer server;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
    }

    // App starts Koin: every registered type (primary and bound) resolves to an instance of it.
    @Test
    public void everyRegisteredTypeResolves() {
        Koin koin = GlobalContext.INSTANCE.get();
        for (InstanceFactory<?> factory : new ArrayList<>(koin.getInstanceRegistry().getInstances().values())) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            // A definition's types are its secondary bindings plus its primary type, and each one
            // is resolved.
            ArrayList<KClass<?>> types = new ArrayList<>(definition.getSecondaryTypes());
            types.add(definition.getPrimaryType());
            for (KClass<?> type : types) {
                // Resolves with the definition's own qualifier and no parameters, which matches
                // how the definition was registered.
                Object value = koin.get(type, definition.getQualifier(), null);
                assertTrue(type + " gave " + value, JvmClassMappingKt.getJavaClass(type).isInstance(value));
            }
        }
    }

    // CoreService runs its work through Koin's classes (the OTA check and the firmware check reach
    // the server at the stored base URL), and the screen shows "Service online".
    @Test
    public void coreServiceWorkReachesServerAndScreenShowsOnline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server = StartHost.serve(app, folder.getRoot());
        Robolectric.buildService(CoreService.class).create();
        // await pumps the main looper for up to 20 seconds until both a GET to api/ota and a POST
        // to api/fota appear; on failure the message lists the requests received.
        assertTrue(server.requests.toString(), StartHost.await(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /api/ota"))
                && server.requests.stream().anyMatch(r -> r.startsWith("POST /api/fota"))));
        assertEquals("Service online", StartHost.screenText());
    }
}
