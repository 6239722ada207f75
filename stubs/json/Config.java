// Stand-in for Firebase encoders' JsonDataEncoderBuilder: the encoders a JSON data encoder uses.
package json;

import java.util.HashMap;
import java.util.Map;

public final class Config {

    /** Object encoders by class. */
    public final Map indent = new HashMap();

    /** Value encoders by class. */
    public final Map separator = new HashMap();

    /** The encoder for classes with none registered (null: their toString()). */
    public Object newline;

    /** Whether null values are left out. */
    public boolean nullable;
}
