package matcher;

/**
 * A file filter: the shrunk build's name for java.io.FileFilter.
 */
public interface FileMatcher extends java.io.FileFilter {
}
