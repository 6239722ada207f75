/*
 * Collects every Koin module into one list, starts Koin with it, then creates the logger
 * initializer and starts CoreService. The order matters: definitions can only be resolved once
 * Koin is started, and CoreService looks up UpdateController through KoinJavaComponent, so that
 * lookup needs Koin to be running first.
 */
package com.netsync.alto.service;

import static di.Injection.get;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.codec.ServiceCreator;
import app.download.DownloadFlowFactory;
import app.logging.LoggerInitializer;
import app.ota2.OtaApi;
import app.ota2.OtaRepository;

import config.DefaultConfig;

import e4.Component;

import firmware2.AppState;

import j4.Snapshot;
import j4.ValueProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import network.ClientOption;

import sessions.setup.SessionsModuleInitializer;

import updates.UpdateController;

/**
 * The application: starts dependency injection with every module of the app, then the file
 * logger, then the core service.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        List<Module> modules = new ArrayList<>();
        // Inline module of five singletons, each registered through single below. Context resolves
        // to this Application object, so every definition that asks the scope for Context gets the
        // application.
        modules.add(ModuleDSLKt.module(false, module -> {
            single(module, Context.class, (scope, params) -> this);
            single(module, OtaApi.class, (Function2) new ServiceCreator(18));
            single(module, ClientOption.class, (scope, params) -> new ClientOption());
            single(module, ValueProvider.class, (scope, params) -> new Snapshot(this));
            // AppState is built on first lookup from four objects resolved from the same scope, so
            // each of those types must be defined in one of the modules collected here.
            single(module, AppState.class, (scope, params) -> new AppState(get(scope, OtaRepository.class),
                    get(scope, Component.class), get(scope, UpdateController.class), get(scope, DownloadFlowFactory.class)));
            return Unit.INSTANCE;
        }));
        modules.add(DefaultConfig.defaultInstance);
        // Each kind gets its own module, built by a ComponentFactory that holds that kind.
        for (int kind : new int[]{1, 7, 9, 15}) {
            modules.add(ModuleDSLKt.module(false, new app.api.ComponentFactory(kind)));
        }
        // 24 stands for the default kind.
        for (int kind : new int[]{12, 13, 15, 16, 17, 18, 20, 24}) {
            modules.add(ModuleDSLKt.module(false, new SessionsModuleInitializer(kind)));
        }
        // Only the modules already in the list are loaded; anything added after this call is not
        // seen by Koin.
        DefaultContextExtKt.startKoin(koin -> {
            koin.modules(modules);
            return Unit.INSTANCE;
        });
        new LoggerInitializer(this);
        startService(new Intent(this, CoreService.class));
    }

    /**
     * Registers creator as a singleton in the root scope with no qualifier and no secondary types.
     * The SingleInstanceFactory runs creator on the first get and returns that same instance
     * afterwards.
     */
    private static void single(Module module, Class<?> type, Function2<Scope, Object, Object> creator) {
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, creator, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(definition));
    }
}
