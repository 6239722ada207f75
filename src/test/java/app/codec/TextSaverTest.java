/*
 * Checks that styled text survives a save-and-restore cycle. A TaggedLink holding many kinds of
 * span ranges is turned into a saveable value, written to an Android Parcel and read back,
 * rebuilt, and then compared with the original by equals. The @After hook stops the global Koin
 * context that the application started, so the next test can start it again.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.api.ComponentFactory;
import codec.ClickableLink;
import codec.SpanRange;
import codec.TaggedLink;
import codec.UrlLink;
import fonts.WeightValue;
import geometry.OffsetValue;
import graphics.ColorMath;
import graphics.ColorValue;
import graphics.ShadowSpec;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import textstyle.BaselineOffset;
import textstyle.DecorationMask;
import textstyle.FontStyle;
import textstyle.FontSynthesis;
import textstyle.GeometricTransform;
import textstyle.IndentSpec;
import textstyle.LineHeightStyle;
import textstyle.LocaleList;
import textstyle.LocaleSpec;
import units.UnitType;
import units.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class TextSaverTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Packs a scaled-pixel value into the long form that UnitValue keeps in its packed field,
     * which is the form the format constructors below take.
     */
    private static long sp(float v) {
        return UnitValue.of(v, UnitType.SP).packed;
    }

    /** Saves a styled text with FieldTable's savers, passes it through a Parcel as a saved state would go, and restores it with ComponentFactory kind 20. */
    private static Object roundTrip(TaggedLink text) {
        f0.a_2 scope = new f0.a_2() {};
        Object saved = new bb.b(4).invoke(scope, text);
        Parcel parcel = Parcel.obtain();
        // writeValue only accepts types a Parcel knows, such as strings, primitives, lists and
        // Parcelables. The round trip therefore fails if the saver produces anything else.
        // setDataPosition(0) rewinds the parcel before reading.
        parcel.writeValue(saved);
        parcel.setDataPosition(0);
        // The test class's loader is passed so that any Parcelable or Serializable inside the
        // saved value can be resolved while reading.
        Object read = parcel.readValue(TextSaverTest.class.getClassLoader());
        parcel.recycle();
        return new ComponentFactory(20).invoke(read);
    }

    @Test
    public void styledTextComesBackEqual() {
        // All thirteen constructor arguments are set, using colours, sp and em units, a two-locale
        // list and a shadow, so each part's saver runs at least once. empty mirrors it with every
        // part unspecified or null.
        SpanFormat full = new SpanFormat(ColorMath.fromArgb(0xFF112233), sp(14f), new WeightValue(700), new FontStyle(1),
                new FontSynthesis(1), "smcp", UnitValue.of(0.1f, UnitType.EM).packed, new BaselineOffset(0.5f),
                new GeometricTransform(1.5f, 0.25f), new LocaleList(Arrays.asList(new LocaleSpec("en-US"), new LocaleSpec("de"))),
                ColorMath.fromArgb(0x80FFFFFF), new DecorationMask(3),
                new ShadowSpec(ColorMath.fromArgb(0x80000000), OffsetValue.pack(2f, -3f), 4f));
        // Unspecified colours and units are saved as false and come back unspecified; absent parts stay null.
        SpanFormat empty = new SpanFormat(ColorValue.unspecified, UnitValue.UNSPECIFIED, null, null, null, null,
                UnitValue.UNSPECIFIED, null, null, null, ColorValue.unspecified, null, null);
        // paragraph sets each optional part. bare keeps the unspecified unit and null for each
        // object part, so the savers' null and unspecified branches also run.
        ParagraphFormat paragraph = new ParagraphFormat(3, 1, sp(20f), new IndentSpec(sp(8f), UnitValue.UNSPECIFIED),
                new TaggedIndex(true, 2), new LineHeightStyle(0.5f, 17, 1), 0x10203, 2, new v1.s_2(1, true));
        ParagraphFormat bare = new ParagraphFormat(5, 0, UnitValue.UNSPECIFIED, null, null, null, 0, 1, null);
        // The ranges overlap and cover each kind of item: span and paragraph formats, two entry
        // kinds, a URL link with its own styles, a clickable link and a plain string tagged
        // "comment". The end index 18 is the length of "Hello styled world", so both paragraph
        // ranges end at the text's end.
        List ranges = Arrays.asList(
                new SpanRange(full, 0, 5, ""),
                new SpanRange(empty, 2, 4, ""),
                new SpanRange(paragraph, 0, 18, ""),
                new SpanRange(bare, 6, 18, ""),
                new SpanRange(new TextEntry("1 2"), 6, 9, ""),
                new SpanRange(new LabelEntry("https://a.example/"), 6, 12, ""),
                new SpanRange(new UrlLink("https://b.example/", new LinkStyles(full, null, empty, null)), 0, 5, ""),
                new SpanRange(new ClickableLink("more", null), 13, 18, ""),
                new SpanRange("note", 1, 2, "comment"));
        TaggedLink text = new TaggedLink(ranges, "Hello styled world");

        // Equality covers the text and every range, so anything the saver, the Parcel or the
        // restorer drops or alters fails here. plain checks that a null range list also makes the
        // round trip.
        assertEquals(text, roundTrip(text));
        TaggedLink plain = new TaggedLink(null, "no styles");
        assertEquals(plain, roundTrip(plain));
    }
}
