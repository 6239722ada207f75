/*
 * Implements Kotlin's Function1 as one switch on kind, so each instance is a different function.
 * Some kinds fill a Koin Module with definitions, and two add a secondary type to a
 * BeanDefinition. Others rebuild text-style and link values from saved lists or boxed primitives,
 * and the rest format bytes, ranges, JSON entries and class names or notify snapshot observers.
 * Module kinds pair each registered type with a ServiceFactory or SetupFactory number under the
 * root qualifier. Restore kinds read fixed list positions. Several treat Boolean.FALSE or null as
 * an absent nested value, while the others require the slot to be present. The instance holds no
 * state beyond kind.
 */
package app.api;

import android.content.SharedPreferences;

import app.codec.FieldCodec;
import app.codec.FieldTable;
import app.codec.LinkStyles;
import codec.PackedRange;
import codec.RangePacking;
import codec.SpanRange;
import app.codec.SpanFormat;
import codec.TaggedLink;
import codec.UrlLink;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import events.EventArgs;

import factories.ServiceFactory;

import fonts.WeightValue;

import geometry.OffsetValue;

import graphics.ColorMath;
import graphics.ColorValue;
import graphics.ShadowSpec;

import holders.SaverHolder;

import installer.InstallerService;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jsonlib.DeferredDescriptor;
import jsonlib.JsonSettings;
import kotlinx.serialization.json.JsonElement;

import jsontext.JsonQuoting;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

import logging.Logger;

import org.koin.core.module.Module;

import org.koin.ext.KClassExtKt;

import app.network.NetworkInfoReader;
import app.network.NetworkStateMonitor;
import network.NetworkStatusSource;

import nodes.NodeState;

import options.DefinitionOptions;

import app.ota.ApkInfoExtractor;
import app.ota.AppVersionChecker;
import app.ota.DownloadTracker;
import app.ota.InstallManager;
import app.ota.OtaDownloadManager;
import app.ota.OtaDownloader;
import app.ota.PendingInstaller;

import prefs.PreferencesStore;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.Qualifier;

import registration.Registrations;

import runtime.SnapshotRecord;
import runtime.SnapshotState;

import schema.DescriptorBuilder;

import scopes.ScopeTable;

import setup.SetupFactory;

import app.shell.CommandExecutor;

import snapshot.Snapshot;
import snapshot.SnapshotSource;

import app.terminal.IndexedProvider;
import app.terminal.TerminalLogger;

import textstyle.BaselineOffset;
import textstyle.DecorationMask;
import textstyle.GeometricTransform;
import textstyle.IndentSpec;
import textstyle.StyleFlag;

import units.UnitType;
import units.UnitValue;

import update.UpdateService;

import app.exec.RunCommandUseCase;

/**
 * Single-argument function whose behaviour is chosen by {@code kind}: dependency module
 * definitions, restore functions for saved values and small formatting helpers.
 */
public final class ComponentFactory
    implements Function1 {
  /**
   * Selects the behaviour of invoke. Values 0 to 28 have their own case, and any other value,
   * including 29 or a negative number, takes the default UrlLink restore.
   */
  public final int kind;

  public ComponentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object input) {
    // Each case casts input to the type it expects, so the wrong input type for a kind throws
    // ClassCastException. The getClass calls throw NullPointerException when input is null.
    switch(this.kind) {
      // Used by ApiErrorParser's json codec; it only sets enabled on the settings and returns
      // Unit.
      case 0: {
        JsonSettings settings = (JsonSettings) input;
        settings.getClass();
        settings.enabled = true;
        return Unit.INSTANCE;
      }
      // Registers CommandExecutor, RunCommandUseCase and TerminalLogger as Koin singletons under
      // the root qualifier, created by ServiceFactory kinds 0, 1 and 2.
      case 1: {
        Module module = (Module) input;
        module.getClass();
        ServiceFactory executorFactory = new ServiceFactory(0);
        Qualifier rootQualifier = ScopeTable.rootQualifier;
        Kind singletonKind = Kind.Singleton;
        KClass executorType = Reflection.getOrCreateKotlinClass(CommandExecutor.class);
        // Registrations.singleton receives both the definition and the module, and returns the
        // SingleInstanceFactory that is then wrapped in a KoinDefinition for
        // DefinitionOptions.apply with no extra options.
        SingleInstanceFactory executorProvider = Registrations.singleton(new BeanDefinition(rootQualifier, executorType, null, executorFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, executorProvider), null);
        ServiceFactory useCaseFactory = new ServiceFactory(1);
        KClass useCaseType = Reflection.getOrCreateKotlinClass(RunCommandUseCase.class);
        SingleInstanceFactory useCaseProvider = Registrations.singleton(new BeanDefinition(rootQualifier, useCaseType, null, useCaseFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, useCaseProvider), null);
        ServiceFactory loggerFactory = new ServiceFactory(2);
        KClass loggerType = Reflection.getOrCreateKotlinClass(TerminalLogger.class);
        SingleInstanceFactory loggerProvider = Registrations.singleton(new BeanDefinition(rootQualifier, loggerType, null, loggerFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, loggerProvider), null);
        return Unit.INSTANCE;
      }
      // Only checks that the list is not null; its contents are ignored.
      case 2: {
        ((List)input).getClass();
        return Unit.INSTANCE;
      }
      case 3: {
        // Gives two uppercase hex digits for one byte: 10 gives "0A", and -1 gives "FF" because
        // the formatter treats a negative Byte as its unsigned value.
        return String.format("%02X", Arrays.copyOf(new Object[]{((Byte)input)}, 1));
      }
      case 4: {
        // Lazily wraps the interface's address enumeration. constrainOnce makes a second iteration
        // of the returned sequence throw IllegalStateException, because the enumeration cannot be
        // restarted.
        return SequencesKt.constrainOnce(SequencesKt.asSequence(CollectionsKt.iterator(((NetworkInterface)input).getInetAddresses())));
      }
      case 5: {
        // Passes the input to every function in SnapshotState.applyObservers, in list order, while
        // SnapshotState.lock is held for the whole loop.
        synchronized(SnapshotState.lock) {
          Object observers = SnapshotState.applyObservers;
          int size = ((Collection) observers).size();
          for (int index = 0; index < size; index++) {
            ((Function1) ((List) observers).get(index)).invoke(input);
          }
        }
        return Unit.INSTANCE;
      }
      case 6: {
        SnapshotRecord record = (SnapshotRecord) input;
        ComponentFactory emptyCallback = SnapshotState.emptyCallback;
        return Unit.INSTANCE;
      }
      // Registers NetworkInfoReader from ServiceFactory 4 and NetworkStateMonitor from
      // ServiceFactory 3, both as singletons under the root qualifier.
      case 7: {
        Module module = (Module) input;
        module.getClass();
        ServiceFactory readerFactory = new ServiceFactory(4);
        Qualifier rootQualifier = ScopeTable.rootQualifier;
        Kind singletonKind = Kind.Singleton;
        KClass readerType = Reflection.getOrCreateKotlinClass(NetworkInfoReader.class);
        SingleInstanceFactory readerProvider = Registrations.singleton(new BeanDefinition(rootQualifier, readerType, null, readerFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, readerProvider), null);
        // Given to DefinitionOptions.apply for the monitor definition. Kind 8 appends
        // NetworkStatusSource to a BeanDefinition's secondary types, which in Koin lets the same
        // singleton also be resolved by that type.
        ComponentFactory bindStatusSource = new ComponentFactory(8);
        ServiceFactory monitorFactory = new ServiceFactory(3);
        KClass monitorType = Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class);
        SingleInstanceFactory monitorProvider = Registrations.singleton(new BeanDefinition(rootQualifier, monitorType, null, monitorFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, monitorProvider), bindStatusSource);
        return Unit.INSTANCE;
      }
      case 8: {
        BeanDefinition definition = (BeanDefinition) input;
        definition.getClass();
        // CollectionsKt.plus builds a new list of the current secondary types plus the added
        // class, and that list is set back on the definition; kind 16 does the same for
        // SnapshotSource.
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NetworkStatusSource.class)));
        return Unit.INSTANCE;
      }
      // Registers the update and install components. DownloadTracker and ApkInfoExtractor are
      // singletons from ServiceFactory 12 and 13, and seven types from ServiceFactory 5 to 11 are
      // factories, which Koin builds anew on each lookup.
      case 9: {
        Module module = (Module) input;
        module.getClass();
        ServiceFactory trackerFactory = new ServiceFactory(12);
        Qualifier rootQualifier = ScopeTable.rootQualifier;
        Kind singletonKind = Kind.Singleton;
        KClass trackerType = Reflection.getOrCreateKotlinClass(DownloadTracker.class);
        SingleInstanceFactory trackerProvider = Registrations.singleton(new BeanDefinition(rootQualifier, trackerType, null, trackerFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, trackerProvider), null);
        ServiceFactory extractorFactory = new ServiceFactory(13);
        KClass extractorType = Reflection.getOrCreateKotlinClass(ApkInfoExtractor.class);
        SingleInstanceFactory extractorProvider = Registrations.singleton(new BeanDefinition(rootQualifier, extractorType, null, extractorFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, extractorProvider), null);
        ServiceFactory downloadManagerFactory = new ServiceFactory(5);
        // The tracker and extractor above are singletons. From here on Registrations.factory with
        // Kind.Factory is used instead.
        Kind factoryKind = Kind.Factory;
        KClass downloadManagerType = Reflection.getOrCreateKotlinClass(OtaDownloadManager.class);
        // Factory definitions go through Registrations.factory and yield a FactoryInstanceFactory,
        // while singletons yield a SingleInstanceFactory.
        FactoryInstanceFactory downloadManagerProvider = Registrations.factory(new BeanDefinition(rootQualifier, downloadManagerType, null, downloadManagerFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, downloadManagerProvider), null);
        ServiceFactory updateServiceFactory = new ServiceFactory(6);
        KClass updateServiceType = Reflection.getOrCreateKotlinClass(UpdateService.class);
        FactoryInstanceFactory updateServiceProvider = Registrations.factory(new BeanDefinition(rootQualifier, updateServiceType, null, updateServiceFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, updateServiceProvider), null);
        ServiceFactory installerServiceFactory = new ServiceFactory(7);
        KClass installerServiceType = Reflection.getOrCreateKotlinClass(InstallerService.class);
        FactoryInstanceFactory installerServiceProvider = Registrations.factory(new BeanDefinition(rootQualifier, installerServiceType, null, installerServiceFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, installerServiceProvider), null);
        ServiceFactory versionCheckerFactory = new ServiceFactory(8);
        KClass versionCheckerType = Reflection.getOrCreateKotlinClass(AppVersionChecker.class);
        FactoryInstanceFactory versionCheckerProvider = Registrations.factory(new BeanDefinition(rootQualifier, versionCheckerType, null, versionCheckerFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, versionCheckerProvider), null);
        ServiceFactory downloaderFactory = new ServiceFactory(9);
        KClass downloaderType = Reflection.getOrCreateKotlinClass(OtaDownloader.class);
        FactoryInstanceFactory downloaderProvider = Registrations.factory(new BeanDefinition(rootQualifier, downloaderType, null, downloaderFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, downloaderProvider), null);
        ServiceFactory installManagerFactory = new ServiceFactory(10);
        KClass installManagerType = Reflection.getOrCreateKotlinClass(InstallManager.class);
        FactoryInstanceFactory installManagerProvider = Registrations.factory(new BeanDefinition(rootQualifier, installManagerType, null, installManagerFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, installManagerProvider), null);
        ServiceFactory pendingInstallerFactory = new ServiceFactory(11);
        KClass pendingInstallerType = Reflection.getOrCreateKotlinClass(PendingInstaller.class);
        FactoryInstanceFactory pendingInstallerProvider = Registrations.factory(new BeanDefinition(rootQualifier, pendingInstallerType, null, pendingInstallerFactory, factoryKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, pendingInstallerProvider), null);
        return Unit.INSTANCE;
      }
      // Describes a class with five elements named after the JSON element types. Element indices
      // follow the call order, so JsonPrimitive is 0 and JsonArray is 4.
      case 10: {
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) input;
        builder.getClass();
        IndexedProvider primitiveProvider = new IndexedProvider(8);
        // Each element gets a DeferredDescriptor over its own IndexedProvider, numbered 8 to 12 in
        // element order.
        DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveProvider));
        IndexedProvider nullProvider = new IndexedProvider(9);
        DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullProvider));
        IndexedProvider literalProvider = new IndexedProvider(10);
        DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalProvider));
        IndexedProvider objectProvider = new IndexedProvider(11);
        DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectProvider));
        IndexedProvider arrayProvider = new IndexedProvider(12);
        DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayProvider));
        return Unit.INSTANCE;
      }
      // Renders one JSON object member as the key written by JsonQuoting.printQuoted, a colon, and
      // then the value's toString; key "a" with value 1 gives the quoted key followed by ":1".
      case 11: {
        Map.Entry entry = (Map.Entry) input;
        entry.getClass();
        String key = (String) entry.getKey();
        JsonElement value = (JsonElement) entry.getValue();
        StringBuilder builder = new StringBuilder();
        JsonQuoting.printQuoted(key, builder);
        return builder.append(':').append(value).toString();
      }
      // Only null-checks the event arguments and returns Unit.
      case 12: {
        ((EventArgs)input).getClass();
        return Unit.INSTANCE;
      }
      // Lowercase counterpart of kind 3: 10 gives "0a" and -1 gives "ff".
      case 13: {
        return String.format("%02x", Arrays.copyOf(new Object[]{((Byte)input)}, 1));
      }
      // Returns the full class name through Koin's KClassExtKt.getFullName; a null type throws
      // NullPointerException.
      case 14: {
        KClass type = (KClass) input;
        type.getClass();
        return KClassExtKt.getFullName(type);
      }
      // Registers storage and logging as Kind.Singleton under the root qualifier.
      // SharedPreferences comes from SetupFactory 2, Snapshot from ServiceFactory 14 (also bound
      // as SnapshotSource), PreferencesStore from ServiceFactory 15, and Logger from SetupFactory
      // 3.
      case 15: {
        Module module = (Module) input;
        module.getClass();
        SetupFactory preferencesFactory = new SetupFactory(2);
        Qualifier rootQualifier = ScopeTable.rootQualifier;
        Kind singletonKind = Kind.Singleton;
        KClass preferencesType = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
        BeanDefinition preferencesDefinition = new BeanDefinition(rootQualifier, preferencesType, null, preferencesFactory, singletonKind, CollectionsKt.emptyList());
        // Preferences and Logger are registered straight through module.indexPrimaryType, so
        // DefinitionOptions.apply is never called for them.
        module.indexPrimaryType(new SingleInstanceFactory(preferencesDefinition));
        // Options for the Snapshot definition; kind 16 appends SnapshotSource to its secondary
        // types.
        ComponentFactory bindSnapshotSource = new ComponentFactory(16);
        ServiceFactory snapshotFactory = new ServiceFactory(14);
        KClass snapshotType = Reflection.getOrCreateKotlinClass(Snapshot.class);
        SingleInstanceFactory snapshotProvider = Registrations.singleton(new BeanDefinition(rootQualifier, snapshotType, null, snapshotFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, snapshotProvider), bindSnapshotSource);
        ServiceFactory storeFactory = new ServiceFactory(15);
        KClass storeType = Reflection.getOrCreateKotlinClass(PreferencesStore.class);
        SingleInstanceFactory storeProvider = Registrations.singleton(new BeanDefinition(rootQualifier, storeType, null, storeFactory, singletonKind, CollectionsKt.emptyList()), module);
        DefinitionOptions.apply(new KoinDefinition(module, storeProvider), null);
        SetupFactory loggerFactory = new SetupFactory(3);
        KClass loggerType = Reflection.getOrCreateKotlinClass(Logger.class);
        BeanDefinition loggerDefinition = new BeanDefinition(rootQualifier, loggerType, null, loggerFactory, singletonKind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(loggerDefinition));
        return Unit.INSTANCE;
      }
      case 16: {
        BeanDefinition definition = (BeanDefinition) input;
        definition.getClass();
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SnapshotSource.class)));
        return Unit.INSTANCE;
      }
      case 17: {
        NodeState node = (NodeState) input;
        return Unit.INSTANCE;
      }
      // Formats a half-open range: start 2 and end 5 give "[2, 5)".
      case 18: {
        SpanRange range = (SpanRange) input;
        return "[" + range.start + ", " + range.end + ")";
      }
      // Restores LinkStyles from a saved list of four entries; a list shorter than four throws
      // IndexOutOfBoundsException before any style is built.
      case 19: {
        input.getClass();
        List list = (List) input;
        Object first = list.get(0);
        Function1 restore = FieldTable.spanStyleField.restore;
        // Boolean.FALSE and null both mean the slot holds no style; anything else goes through the
        // spanStyleField restore function. Exactly four slots are read, in this order.
        Boolean none = Boolean.FALSE;
        SpanFormat firstStyle = Intrinsics.areEqual(first, none) || first == null ? null : (SpanFormat) restore.invoke(first);
        Object second = list.get(1);
        SpanFormat secondStyle = Intrinsics.areEqual(second, none) || second == null ? null : (SpanFormat) restore.invoke(second);
        Object third = list.get(2);
        SpanFormat thirdStyle = Intrinsics.areEqual(third, none) || third == null ? null : (SpanFormat) restore.invoke(third);
        Object fourth = list.get(3);
        // The fourth slot uses the inverted test but gives the same result: Boolean.FALSE or null
        // becomes null.
        SpanFormat fourthStyle = !Intrinsics.areEqual(fourth, none) && fourth != null ? (SpanFormat) restore.invoke(fourth) : null;
        return new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
      }
      // Restores TaggedLink from a saved list: slot 1 holds the saved annotation ranges and slot 0
      // holds the tag string.
      case 20: {
        input.getClass();
        List list = (List) input;
        Object saved = list.get(1);
        SaverHolder annotationRangesSaver = FieldTable.annotationRangesField;
        // Ranges saved as Boolean.FALSE or null come back as null and are not passed to
        // annotationRangesField's restore function.
        List restored = Intrinsics.areEqual(saved, Boolean.FALSE) || saved == null ? null : (List) annotationRangesSaver.restore.invoke(saved);
        Object first = list.get(0);
        String tag = null;
        if (first != null) {
          tag = (String) first;
        }
        // The tag is required: a null slot 0 makes this throw NullPointerException, while null
        // ranges are allowed.
        tag.getClass();
        return new TaggedLink(restored, tag);
      }
      case 21: {
        input.getClass();
        // Unboxes the saved Integer into a DecorationMask. Kinds 24, 25 and 28 follow the same
        // pattern for WeightValue, BaselineOffset and StyleFlag.
        int mask = (Integer) input;
        return new DecorationMask(mask);
      }
      case 22: {
        ((List)input).getClass();
        // Reading the slots as Number lets a saved Integer or Double become a float: [1, 0.5]
        // gives GeometricTransform(1.0f, 0.5f).
        return new GeometricTransform(((Number)((List)input).get(0)).floatValue(), ((Number)((List)input).get(1)).floatValue());
      }
      // Restores IndentSpec from two saved text units: slot 0 is the first-line indent and slot 1
      // the rest-line indent. Each goes through textUnitCodec's restore function and is reduced to
      // its packed long.
      case 23: {
        input.getClass();
        List list = (List) input;
        Object companion = IndentSpec.companion;
        Object first = list.get(0);
        UnitType[] types = UnitValue.types;
        Function1 restore = FieldTable.textUnitCodec.restore;
        Boolean none = Boolean.FALSE;
        Intrinsics.areEqual(first, none);
        UnitValue firstValue;
        if (first != null) {
          firstValue = (UnitValue) restore.invoke(first);
        } else {
          firstValue = null;
        }
        // Here a null slot is not treated as absent, unlike in kinds 19, 20 and the default; it
        // throws NullPointerException.
        firstValue.getClass();
        long firstLine = firstValue.packed;
        Object second = list.get(1);
        Intrinsics.areEqual(second, none);
        UnitValue secondValue = null;
        if (second != null) {
          secondValue = (UnitValue) restore.invoke(second);
        }
        secondValue.getClass();
        long restLine = secondValue.packed;
        return new IndentSpec(firstLine, restLine);
      }
      case 24: {
        Object companion = WeightValue.companion;
        input.getClass();
        int weight = (Integer) input;
        return new WeightValue(weight);
      }
      case 25: {
        input.getClass();
        float shift = (Float) input;
        return new BaselineOffset(shift);
      }
      // Restores a PackedRange from Integer start and end values in slots 0 and 1; [3, 7] becomes
      // RangePacking.pack(3, 7), stored as one long. A null in either slot throws
      // NullPointerException.
      case 26: {
        input.getClass();
        List list = (List) input;
        Object first = list.get(0);
        Number start;
        if (first != null) {
          start = (Integer) first;
        } else {
          start = null;
        }
        start.getClass();
        int startValue = start.intValue();
        Object second = list.get(1);
        Integer end = null;
        if (second != null) {
          end = (Integer) second;
        }
        end.getClass();
        long packed = RangePacking.pack(startValue, end.intValue());
        return new PackedRange(packed);
      }
      // Restores ShadowSpec from three slots, colour, offset and blur radius, each reduced to a
      // packed long or a float before construction.
      case 27: {
        input.getClass();
        List list = (List) input;
        Object companion = ShadowSpec.companion;
        Object first = list.get(0);
        int stability = ColorValue.stability;
        Boolean none = Boolean.FALSE;
        Intrinsics.areEqual(first, none);
        ColorValue color;
        if (first != null) {
          // A colour saved as Boolean.FALSE means unspecified and maps to ColorValue.unspecified;
          // otherwise the slot must be an Integer ARGB value, which ColorMath.fromArgb converts.
          if (Intrinsics.areEqual(first, Boolean.FALSE)) {
            long unspecified = ColorValue.unspecified;
            color = new ColorValue(unspecified);
          } else {
            long argb = ColorMath.fromArgb((Integer) first);
            color = new ColorValue(argb);
          }
        } else {
          color = null;
        }
        // A null colour, offset or blur slot throws NullPointerException here or at the matching
        // checks below.
        color.getClass();
        long colorValue = color.packed;
        Object second = list.get(1);
        FieldCodec offsetCodec = FieldTable.offsetCodec;
        Intrinsics.areEqual(second, none);
        OffsetValue offset;
        if (second != null) {
          offset = (OffsetValue) offsetCodec.restore.invoke(second);
        } else {
          offset = null;
        }
        offset.getClass();
        long offsetValue = offset.packed;
        Object third = list.get(2);
        Float blur = null;
        if (third != null) {
          blur = (Float) third;
        }
        blur.getClass();
        float blurRadius = blur.floatValue();
        return new ShadowSpec(colorValue, offsetValue, blurRadius);
      }
      case 28: {
        input.getClass();
        int flag = (Integer) input;
        return new StyleFlag(flag);
      }
      // Reached for kind 29 and above or any negative kind. Restores UrlLink with a required url
      // string in slot 0 and optional LinkStyles in slot 1.
      default: {
        input.getClass();
        List list = (List) input;
        Object first = list.get(0);
        String url;
        if (first != null) {
          url = (String) first;
        } else {
          url = null;
        }
        url.getClass();
        Object second = list.get(1);
        SaverHolder linkStylesSaver = FieldTable.linkStylesField;
        // Styles saved as Boolean.FALSE or null become null; any other value is restored by
        // FieldTable.linkStylesField.
        LinkStyles styles = !Intrinsics.areEqual(second, Boolean.FALSE) && second != null ? (LinkStyles) linkStylesSaver.restore.invoke(second) : null;
        return new UrlLink(url, styles);
      }
    }
  }
}
