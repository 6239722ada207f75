/*
 * Parses one JSON element with a small hand-written tokenizer. Source holds the text and one read
 * position: peek skips whitespace and names the next character's token, and the take methods cut a
 * raw string or literal out of the text. Raw tokens go through Json.parseToJsonElement to get
 * unescaped, typed primitives. Objects read each member value through callRecursive inside a
 * DeepRecursiveScope, arrays read each item through this reader's imported invoke, and both start
 * by expecting their opening bracket.
 */
package reader

import element.Element
import json.invoke
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads one JSON element from [text]: strings and literals directly, objects and arrays element
 * by element (objects through the caller's deep-recursive function, so nesting does not grow the
 * thread's stack).
 */
class ElementStreamReader(text: String) {

    /** The tokens of the text. */
    val source = Source(text)

    /** A string ([isString]) or an unquoted literal (number, boolean, null). */
    fun readValue(isString: Boolean): Element {
        val raw = if (isString) source.takeString() else source.takeLiteral()
        // A literal that is not valid JSON, such as tru, makes parseToJsonElement throw; a string
        // token still has its quotes here, so the parser also undoes its escapes.
        return Json.parseToJsonElement(raw) as JsonPrimitive
    }

    suspend fun DeepRecursiveScope<Unit, Element>.readObject(): Element {
        source.expect(TC_BEGIN_OBJ)
        val content = LinkedHashMap<String, Element>()
        // The empty case must be caught before the loop, which demands a key: {} returns an empty
        // JsonObject.
        if (source.peek() == TC_END_OBJ) {
            source.skip()
            return JsonObject(content)
        }
        while (true) {
            if (source.peek() != TC_STRING) {
                source.fail("Expected string literal as object key")
            }
            // Keys go through the parser too, so escapes in them are undone before they are used
            // as map keys.
            val key = (Json.parseToJsonElement(source.takeString()) as JsonPrimitive).content
            source.expect(TC_COLON)
            // A repeated key overwrites the earlier value but keeps its first place in the map's
            // order.
            content[key] = callRecursive(Unit)
            // After a comma the loop requires a key, so a trailing comma as in {"a":1,} fails with
            // "Expected string literal as object key".
            when (source.peek()) {
                TC_COMMA -> source.skip()
                TC_END_OBJ -> {
                    source.skip()
                    return JsonObject(content)
                }
                else -> source.fail("Expected end of the object or comma")
            }
        }
    }

    fun readArray(): Element {
        source.expect(TC_BEGIN_LIST)
        val content = ArrayList<Element>()
        if (source.peek() == TC_END_LIST) {
            source.skip()
            return JsonArray(content)
        }
        while (true) {
            content.add(this())
            when (source.peek()) {
                TC_COMMA -> source.skip()
                TC_END_LIST -> {
                    source.skip()
                    return JsonArray(content)
                }
                else -> source.fail("Expected end of the array or comma")
            }
        }
    }

    /** The text with a read position; [peek] gives the code of the next token. */
    class Source(private val text: String) {
        private var position = 0

        fun peek(): Byte {
            // Moves the position past whitespace even though no token is consumed; skip and expect
            // rely on this to land on the token itself.
            while (position < text.length && text[position].isWhitespace()) {
                position++
            }
            if (position >= text.length) {
                return TC_EOF
            }
            return when (text[position]) {
                '"' -> TC_STRING
                ',' -> TC_COMMA
                ':' -> TC_COLON
                '{' -> TC_BEGIN_OBJ
                '}' -> TC_END_OBJ
                '[' -> TC_BEGIN_LIST
                ']' -> TC_END_LIST
                else -> TC_OTHER
            }
        }

        fun fail(message: String): Nothing =
            throw IllegalArgumentException("$message at path position $position in JSON input: $text")

        internal fun skip() {
            position++
        }

        internal fun expect(token: Byte) {
            if (peek() != token) {
                fail("Expected token $token")
            }
            position++
        }

        /** The next string token with its quotes, as written. */
        internal fun takeString(): String {
            peek()
            val start = position
            var i = start + 1
            while (i < text.length && text[i] != '"') {
                // A backslash jumps over the character after it, so an escaped quote does not end
                // the string; an unterminated string, or one ending in a lone backslash, runs past
                // the end and fails.
                i += if (text[i] == '\\') 2 else 1
            }
            if (i >= text.length) {
                fail("Unexpected EOF")
            }
            position = i + 1
            return text.substring(start, position)
        }

        /** The next unquoted literal. */
        internal fun takeLiteral(): String {
            peek()
            val start = position
            // Stops at whitespace or any structural character, so for true, the literal is true;
            // an empty run, as at a closing brace, fails.
            while (position < text.length && !text[position].isWhitespace() && text[position] !in ",:{}[]\"") {
                position++
            }
            if (position == start) {
                fail("Expected a literal")
            }
            return text.substring(start, position)
        }
    }

    companion object {
        /**
         * These codes appear in failure messages, as in "Expected token 5" when a key is not
         * followed by a colon.
         */
        const val TC_OTHER: Byte = 0
        const val TC_STRING: Byte = 1
        const val TC_COMMA: Byte = 4
        const val TC_COLON: Byte = 5
        const val TC_BEGIN_OBJ: Byte = 6
        const val TC_END_OBJ: Byte = 7
        const val TC_BEGIN_LIST: Byte = 8
        const val TC_END_LIST: Byte = 9
        const val TC_EOF: Byte = 10
    }
}
