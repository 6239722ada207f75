package lc;

import okhttp3.HttpUrl;

/**
 * An HTTP URL builder: {@link #setInput} takes the input (optionally relative to a base URL) and
 * {@link #build} parses it into an {@link q_2}; a malformed URL throws IllegalArgumentException.
 */
public final class p_2 {

    private q_2 base;

    private String input;

    public p_2(int kind) {
    }

    public void setInput(q_2 base, String input) {
        this.base = base;
        this.input = input;
    }

    public q_2 build() {
        HttpUrl url;
        if (base != null) {
            url = base.real.resolve(input);
            if (url == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
        } else {
            url = HttpUrl.get(input);
        }
        return new q_2(url);
    }
}
