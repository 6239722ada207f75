package jsonlib;

/**
 * The settings a {@code Json { }} block sets; {@link #enabled} is ignoreUnknownKeys.
 */
public final class JsonSettings {

    public boolean enabled;
}
