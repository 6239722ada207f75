/*
 * Implements a Kotlin Function1 whose behavior is picked by the int given to the constructor, so
 * one class stands in for many small lambdas. Kinds 0 to 5 test a Character and return a Boolean.
 * Kinds 6, 12, 13, 15 to 18, 20 and every unmatched value fill a Koin Module with bean
 * definitions. Kinds 7, 8, 19 and 21 to 23 are options functions that widen a BeanDefinition's
 * secondary types, and kinds 9, 10, 11 and 14 are callbacks. The module branches build option
 * instances of this same class and hand them to DefinitionOptions.apply, so definitions and their
 * extra bindings are both set up here. invoke reads only kind and its argument, so an instance
 * keeps no state between calls and can be reused.
 */
package sessions.setup;

import android.util.Log;

import app.api.ApiErrorParser;

import c1.Disposable;

import updates.UpdateController;
import app.service.launcher.Launcher;
import app.service.launcher.Monitor;
import app.service.launcher.Scheduler;
import app.service.launcher.Starter;

import d5.ComponentFactory;

import da.Store;

import e4.Component;
import e4.Handler;
import e4.Lifecycle;
import e4.Observer;
import e4.Reporter;
import e4.Tracker;

import app.ota2.OtaRepository;

import service.ServiceConfig;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.codec.ServiceCreator;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import na.Logger;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import o2.CorruptionException;

import r4.Event;
import r4.Session;

import registration.Registrations;

import app.download.ConfigFlagSupplier;
import app.download.DownloadFlowFactory;
import app.download.FlagValueSource;

import kotlinx.coroutines.CoroutineDispatcher;

import u.Holder;

import app.logging.LogModule;

import v3.Cache;
import v3.Storage;

import scopes.ScopeTable;

import w4.ProviderFactory;

import options.DefinitionOptions;

import viewmodel.holder.ProviderHolder;

import core.service.CoroutineOwner;

import kotlin.Unit;

import y4.Installer;

import app.device.DeviceIdFetcher;
import app.device.Resolver;
import app.device.Tokens;

import kotlin.collections.CollectionsKt;

/**
 * Several small functions in one class, chosen by {@code kind}: character checks,
 * dependency module definitions and their binding options, and a few callbacks.
 */
public final class SessionsModuleInitializer implements Function1 {
    /**
     * Selects the branch taken by invoke and never changes after construction. Values 0 to 23 each
     * have their own branch; any other value, negative or above 23, falls into the default module
     * branch.
     */
    public final int kind;

    /**
     * No range check is done here, so an out-of-range kind shows up only in invoke, where it takes
     * the default branch without any error.
     */
    public SessionsModuleInitializer(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a boxed Boolean for kinds 0 to 5, the DataStore fallback value for kind 9, a
     * CoroutineDispatcher or null for kind 10, and Unit.INSTANCE for every other kind. The
     * expected argument type depends on kind, so each instance must only ever receive the input
     * its branch casts to.
     */
    @Override
    public final Object invoke(Object argument) {
        // argument is cast without a check, so an argument of the wrong type throws ClassCastException.
        // In the character branches, a null argument throws NullPointerException when it is unboxed.
        switch (this.kind) {
            // Kinds 0 and 1 run the identical test, true only for the hyphen-minus character, so
            // instances of either kind give the same results.
            case 0:
                return ((Character) argument).charValue() == '-';
            case 1:
                return ((Character) argument).charValue() == '-';
            // Matches the letter T in either case: 'T' and 't' give true, every other character
            // gives false.
            case 2:
                {
                    char ch = (Character) argument;
                    return ch == 'T' || ch == 't';
                }
            case 3:
                // Kinds 3 and 4 both match a colon and nothing else.
                return ((Character) argument).charValue() == ':';
            case 4:
                return ((Character) argument).charValue() == ':';
            case 5:
                {
                    char ch = (Character) argument;
                    // ':' is the character right after '9', so this is an ASCII digit test: '0'
                    // gives true, '9' (57 < 58) gives true, ':' itself gives false, and digits
                    // outside ASCII give false.
                    return '0' <= ch && ch < ':';
                }
            case 6:
                {
                    Module module = (Module) argument;
                    // The kind 7 instance, passed to DefinitionOptions.apply below, adds Event as
                    // a secondary type of the Session singleton.
                    SessionsModuleInitializer sessionOptions = new SessionsModuleInitializer(7);
                    ComponentFactory sessionCreator = new ComponentFactory(26);
                    // Koin's BeanDefinition takes the scope qualifier, the primary type, a named
                    // qualifier (null here, so the binding is unnamed), the creator, the kind and
                    // the starting secondary types, which are empty in every definition of this
                    // class.
                    KClass sessionType = Reflection.getOrCreateKotlinClass(Session.class);
                    // All three definitions in this branch share this scope qualifier and the
                    // Singleton kind.
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    // Each singleton definition here yields one shared instance per scope. The
                    // options function passed to DefinitionOptions.apply is applied to that definition, and
                    // null means the type is bound only under its own class.
                    SingleInstanceFactory sessionFactory = Registrations.singleton(new BeanDefinition(rootScope, sessionType, null, sessionCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, sessionFactory), sessionOptions);
                    // Kind 8 is the options function for ConfigFlagSupplier and is applied right
                    // after that definition is registered.
                    SessionsModuleInitializer flagOptions = new SessionsModuleInitializer(8);
                    ComponentFactory flagCreator = new ComponentFactory(27);
                    KClass flagType = Reflection.getOrCreateKotlinClass(ConfigFlagSupplier.class);
                    SingleInstanceFactory flagFactory = Registrations.singleton(new BeanDefinition(rootScope, flagType, null, flagCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, flagFactory), flagOptions);
                    ComponentFactory downloadCreator = new ComponentFactory(28);
                    KClass downloadType = Reflection.getOrCreateKotlinClass(DownloadFlowFactory.class);
                    SingleInstanceFactory downloadFactory = Registrations.singleton(new BeanDefinition(rootScope, downloadType, null, downloadCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, downloadFactory), null);
                    // A module lambda returns Unit; the module itself is changed in place by the
                    // calls above.
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    // CollectionsKt.plus returns a new list and leaves the old one as it is, so
                    // the result has to be written back with setSecondaryTypes; any secondary
                    // types already set stay in front of Event.
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Event.class)));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    // Lets the ConfigFlagSupplier singleton also be resolved as FlagValueSource. The
                    // same instance serves both types.
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FlagValueSource.class)));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // The tag and message are fixed, and the exception goes in as the throwable so
                    // its stack trace is written to the log at warning level.
                    CorruptionException exception = (CorruptionException) argument;
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    // The exception is logged and never rethrown. Every corruption gives the same
                    // fixed result v9.i_2.defaultValue, whatever the exception holds.
                    return v9.i_2.defaultValue;
                }
            case 10:
                {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) argument;
                    // Any element that is not a CoroutineDispatcher, null included, maps to null. A caller can
                    // therefore drop non-matching elements by discarding null results.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 11:
                {
                    // The field is read once into a local, so the null check and the dispose call
                    // act on the same reference even if the field is changed between them. A null
                    // disposable makes this branch do nothing, while a null Holder argument throws
                    // NullPointerException.
                    Disposable disposable = ((Holder) argument).disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Module module = (Module) argument;
                    ComponentFactory statusTextCreator = new ComponentFactory(29);
                    // This is the status display, StatusText. It is a different type from e4.Lifecycle, which case
                    // 19 adds as a secondary type of ProviderHolder.
                    KClass statusTextType = Reflection.getOrCreateKotlinClass(status.StatusText.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    SingleInstanceFactory statusTextFactory = Registrations.singleton(new BeanDefinition(rootScope, statusTextType, null, statusTextCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, statusTextFactory), null);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Module module = (Module) argument;
                    // This branch uses a ServiceCreator for the logger, where other module
                    // branches use ComponentFactory or ProviderFactory creators.
                    ServiceCreator loggerCreator = new ServiceCreator(15);
                    KClass loggerType = Reflection.getOrCreateKotlinClass(v4.AppLogger.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    BeanDefinition loggerDefinition = new BeanDefinition(rootScope, loggerType, null, loggerCreator, singleton, CollectionsKt.emptyList());
                    // This definition goes straight to the module through module.indexPrimaryType and is
                    // not passed through DefinitionOptions.apply, so no options function ever applies to it.
                    module.indexPrimaryType(new SingleInstanceFactory(loggerDefinition));
                    ProviderFactory installerCreator = new ProviderFactory(1);
                    // Installer follows the usual path of Registrations.singleton then
                    // DefinitionOptions.apply with no options, unlike AppLogger above.
                    KClass installerType = Reflection.getOrCreateKotlinClass(Installer.class);
                    SingleInstanceFactory installerFactory = Registrations.singleton(new BeanDefinition(rootScope, installerType, null, installerCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, installerFactory), null);
                    ProviderFactory logCreator = new ProviderFactory(0);
                    KClass logType = Reflection.getOrCreateKotlinClass(LogModule.class);
                    // LogModule uses Kind.Factory, unlike the two singletons above, so every
                    // lookup runs its creator again and returns a new instance.
                    Kind factoryKind = Kind.Factory;
                    FactoryInstanceFactory logFactory = Registrations.factory(new BeanDefinition(rootScope, logType, null, logCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, logFactory), null);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Works as a configuration block: the settings object passed in is changed in
                    // place and nothing else is read from it or returned.
                    jsonlib.JsonSettings config = (jsonlib.JsonSettings) argument;
                    config.enabled = true;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Module module = (Module) argument;
                    ProviderFactory launcherCreator = new ProviderFactory(7);
                    KClass launcherType = Reflection.getOrCreateKotlinClass(Launcher.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    // Launcher, UpdateController, Starter and Monitor are each registered as a singleton
                    // with no options function, so each resolves only under its own class.
                    SingleInstanceFactory launcherFactory = Registrations.singleton(new BeanDefinition(rootScope, launcherType, null, launcherCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, launcherFactory), null);
                    // UpdateController is registered in the same way as Launcher; only the creator
                    // and the type differ among these four definitions.
                    ProviderFactory controllerCreator = new ProviderFactory(8);
                    KClass controllerType = Reflection.getOrCreateKotlinClass(UpdateController.class);
                    SingleInstanceFactory controllerFactory = Registrations.singleton(new BeanDefinition(rootScope, controllerType, null, controllerCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, controllerFactory), null);
                    ProviderFactory starterCreator = new ProviderFactory(9);
                    KClass starterType = Reflection.getOrCreateKotlinClass(Starter.class);
                    SingleInstanceFactory starterFactory = Registrations.singleton(new BeanDefinition(rootScope, starterType, null, starterCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, starterFactory), null);
                    ProviderFactory monitorCreator = new ProviderFactory(10);
                    KClass monitorType = Reflection.getOrCreateKotlinClass(Monitor.class);
                    SingleInstanceFactory monitorFactory = Registrations.singleton(new BeanDefinition(rootScope, monitorType, null, monitorCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, monitorFactory), null);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Module module = (Module) argument;
                    // Five singletons are registered in this branch, and ProviderHolder is the
                    // only one given an options function.
                    ProviderFactory storageCreator = new ProviderFactory(3);
                    KClass storageType = Reflection.getOrCreateKotlinClass(Storage.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    SingleInstanceFactory storageFactory = Registrations.singleton(new BeanDefinition(rootScope, storageType, null, storageCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, storageFactory), null);
                    // Kind 19 adds Lifecycle as a secondary type, so a lookup for Lifecycle
                    // returns the same ProviderHolder singleton.
                    SessionsModuleInitializer holderOptions = new SessionsModuleInitializer(19);
                    ProviderFactory holderCreator = new ProviderFactory(2);
                    KClass holderType = Reflection.getOrCreateKotlinClass(ProviderHolder.class);
                    SingleInstanceFactory holderFactory = Registrations.singleton(new BeanDefinition(rootScope, holderType, null, holderCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, holderFactory), holderOptions);
                    // Cache, Observer and Scheduler each get their own creator and no options
                    // function.
                    ProviderFactory cacheCreator = new ProviderFactory(4);
                    KClass cacheType = Reflection.getOrCreateKotlinClass(Cache.class);
                    SingleInstanceFactory cacheFactory = Registrations.singleton(new BeanDefinition(rootScope, cacheType, null, cacheCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, cacheFactory), null);
                    ProviderFactory observerCreator = new ProviderFactory(5);
                    KClass observerType = Reflection.getOrCreateKotlinClass(Observer.class);
                    SingleInstanceFactory observerFactory = Registrations.singleton(new BeanDefinition(rootScope, observerType, null, observerCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, observerFactory), null);
                    ProviderFactory schedulerCreator = new ProviderFactory(6);
                    KClass schedulerType = Reflection.getOrCreateKotlinClass(Scheduler.class);
                    SingleInstanceFactory schedulerFactory = Registrations.singleton(new BeanDefinition(rootScope, schedulerType, null, schedulerCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, schedulerFactory), null);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Module module = (Module) argument;
                    ProviderFactory parserCreator = new ProviderFactory(11);
                    KClass parserType = Reflection.getOrCreateKotlinClass(ApiErrorParser.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    // ApiErrorParser and OtaRepository are singletons that resolve only under their own
                    // classes.
                    SingleInstanceFactory parserFactory = Registrations.singleton(new BeanDefinition(rootScope, parserType, null, parserCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, parserFactory), null);
                    // OtaRepository is registered just as ApiErrorParser is, with the next creator
                    // in sequence.
                    ProviderFactory repositoryCreator = new ProviderFactory(12);
                    KClass repositoryType = Reflection.getOrCreateKotlinClass(OtaRepository.class);
                    SingleInstanceFactory repositoryFactory = Registrations.singleton(new BeanDefinition(rootScope, repositoryType, null, repositoryCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, repositoryFactory), null);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Module module = (Module) argument;
                    // Registered with the same root scope qualifier and Singleton kind as the
                    // other module branches.
                    ProviderFactory serviceConfigCreator = new ProviderFactory(13);
                    KClass serviceConfigType = Reflection.getOrCreateKotlinClass(ServiceConfig.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind singleton = Kind.Singleton;
                    // ServiceConfig is the only definition this branch adds.
                    SingleInstanceFactory serviceConfigFactory = Registrations.singleton(new BeanDefinition(rootScope, serviceConfigType, null, serviceConfigCreator, singleton, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, serviceConfigFactory), null);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Lifecycle.class)));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Module module = (Module) argument;
                    // The kind 21 instance adds Tracker, Reporter and Logger as secondary types of
                    // Resolver.
                    SessionsModuleInitializer resolverOptions = new SessionsModuleInitializer(21);
                    ProviderFactory resolverCreator = new ProviderFactory(14);
                    KClass resolverType = Reflection.getOrCreateKotlinClass(Resolver.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    // All three definitions in this branch use Kind.Factory, so the extra bindings
                    // added by kinds 21 to 23 also create a new instance per lookup; resolving
                    // Tracker and then Reporter yields two different Resolver objects.
                    Kind factoryKind = Kind.Factory;
                    FactoryInstanceFactory resolverFactory = Registrations.factory(new BeanDefinition(rootScope, resolverType, null, resolverCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, resolverFactory), resolverOptions);
                    // Kind 22 lets DeviceIdFetcher also resolve as Component.
                    SessionsModuleInitializer fetcherOptions = new SessionsModuleInitializer(22);
                    ProviderFactory fetcherCreator = new ProviderFactory(15);
                    KClass fetcherType = Reflection.getOrCreateKotlinClass(DeviceIdFetcher.class);
                    FactoryInstanceFactory fetcherFactory = Registrations.factory(new BeanDefinition(rootScope, fetcherType, null, fetcherCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, fetcherFactory), fetcherOptions);
                    // Kind 23 lets Tokens also resolve as Handler.
                    SessionsModuleInitializer tokensOptions = new SessionsModuleInitializer(23);
                    ProviderFactory tokensCreator = new ProviderFactory(16);
                    KClass tokensType = Reflection.getOrCreateKotlinClass(Tokens.class);
                    FactoryInstanceFactory tokensFactory = Registrations.factory(new BeanDefinition(rootScope, tokensType, null, tokensCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, tokensFactory), tokensOptions);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    // listOf keeps the order Tracker, Reporter, Logger, where Logger is na.Logger.
                    // plus with a collection appends all three after any existing secondary types
                    // and does not drop a type that is already there, so a repeated type is listed
                    // twice.
                    List list = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(Tracker.class), Reflection.getOrCreateKotlinClass(Reporter.class), Reflection.getOrCreateKotlinClass(Logger.class)});
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), list));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    // Same pattern as kinds 7, 8 and 19, with Component as the single added type.
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Component.class)));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    BeanDefinition definition = (BeanDefinition) argument;
                    // Same pattern again, with Handler as the single added type.
                    definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Handler.class)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch also handles every value not matched above. Store and CoroutineOwner
                    // are factories, so each lookup creates a new instance.
                    Module module = (Module) argument;
                    // Store uses creator 17 and CoroutineOwner creator 18; neither gets an options
                    // function, so each resolves only under its own class.
                    ProviderFactory storeCreator = new ProviderFactory(17);
                    KClass storeType = Reflection.getOrCreateKotlinClass(Store.class);
                    Qualifier rootScope = ScopeTable.rootQualifier;
                    Kind factoryKind = Kind.Factory;
                    FactoryInstanceFactory storeFactory = Registrations.factory(new BeanDefinition(rootScope, storeType, null, storeCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, storeFactory), null);
                    ProviderFactory ownerCreator = new ProviderFactory(18);
                    KClass ownerType = Reflection.getOrCreateKotlinClass(CoroutineOwner.class);
                    FactoryInstanceFactory ownerFactory = Registrations.factory(new BeanDefinition(rootScope, ownerType, null, ownerCreator, factoryKind, CollectionsKt.emptyList()), module);
                    DefinitionOptions.apply(new KoinDefinition(module, ownerFactory), null);
                    // Like every module branch, returns Unit.INSTANCE after the module has been
                    // filled in place.
                    return Unit.INSTANCE;
                }
        }
    }
}
