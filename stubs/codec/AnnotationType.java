// Stand-in for AndroidX Compose ui-text's AnnotationType: the marker saved before each annotation item.
package codec;

public enum AnnotationType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
