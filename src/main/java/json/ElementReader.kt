package json

import element.Element
import reader.ElementStreamReader

/**
 * Reads the next element through a [DeepRecursiveFunction], so nested objects
 * don't grow the thread's call stack.
 */
internal operator fun ElementStreamReader.invoke(): Element = DeepRecursiveFunction<Unit, Element> {
    val input = source
    // dispatch on the token code returned by peek()
    when (input.peek().toInt()) {
        1 -> readValue(true)
        0 -> readValue(false)
        6 -> readObject()
        8 -> readArray()
        else -> input.fail("Can't begin reading element, unexpected token")
    }
}.invoke(Unit)
