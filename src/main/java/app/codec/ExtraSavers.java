package app.codec;

import holders.SaverHolder;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Savers for the platform parts of a paragraph style: platform style, emoji support match, line
 * break, text motion and its linearity. ServiceCreator kinds 5 to 9 save them.
 */
public final class ExtraSavers {

    public static final SaverHolder indexSaver = new SaverHolder(new ServiceCreator(6),
            (Function1<Object, Object>) saved -> new IndexValue((Integer) saved));

    // The emoji support match in the second slot goes back through indexSaver.
    public static final SaverHolder platformSaver = new SaverHolder(new ServiceCreator(5),
            (Function1<Object, Object>) saved -> {
                List list = (List) saved;
                IndexValue index = (IndexValue) Restorer.restore(list.get(1), indexSaver);
                return new TaggedIndex((Boolean) list.get(0), index.value);
            });

    public static final SaverHolder lineBreakSaver = new SaverHolder(new ServiceCreator(7),
            (Function1<Object, Object>) saved -> new v1.e_2((Integer) saved));

    public static final SaverHolder modeSaver = new SaverHolder(new ServiceCreator(9),
            (Function1<Object, Object>) saved -> new v1.r_2((Integer) saved));

    // The linearity in the first slot goes back through modeSaver; the second slot is stored as is.
    public static final SaverHolder motionSaver = new SaverHolder(new ServiceCreator(8),
            (Function1<Object, Object>) saved -> {
                List list = (List) saved;
                v1.r_2 linearity = (v1.r_2) Restorer.restore(list.get(0), modeSaver);
                return new v1.s_2(linearity.value, (Boolean) list.get(1));
            });

    private ExtraSavers() {}
}
