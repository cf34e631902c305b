/*
 * Works directly on okio's internal segment chain, which the Suppress annotation makes reachable.
 * Each Buffer keeps a circular list of Segments starting at head, and each segment holds readable
 * bytes in data between pos and limit. rangeEquals and select only read, following next links
 * without consuming anything, while readLine consumes one line plus its terminator. select treats
 * a return to head as the end of the buffered data and walks the Options trie one byte at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bufferutil

import okio.Buffer
import okio.Options
import okio.Segment
import kotlin.text.Charsets

/**
 * Lowercase hexadecimal digits as ASCII bytes, indexed by nibble value, so index 10 gives the byte
 * for 'a'.
 */
@JvmField
public val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

// Compares bytes[1 until bytesLimit] with the data following pos, moving on to the next segments as needed.
internal fun rangeEquals(segment: Segment, pos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    var segment = segment
    var pos = pos
    var limit = segment.limit
    var data = segment.data
    // Moves to the next segment with next!!, so the chain must hold at least bytesLimit - 1 bytes
    // from pos; a bytesLimit of 1 or less returns true without reading.
    for (i in 1 until bytesLimit) {
        if (pos == limit) {
            segment = segment.next!!
            data = segment.data
            pos = segment.pos
            limit = segment.limit
        }
        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
    }
    return true
}

/**
 * newline is the index of the line's terminating byte. For "ab\r\n" it is 3 and byte 2 is CR (13),
 * so "ab" is read and two bytes are skipped. "ab\n" gives newline 2, reads "ab" and skips one
 * byte, and a newline of 0 yields an empty string.
 */
internal fun readLine(buffer: Buffer, newline: Long): String {
    if (newline > 0L) {
        val lastIndex: Long = newline - 1
        if (buffer[lastIndex].toInt() == 13) {
            val line: String = buffer.readString(lastIndex, Charsets.UTF_8)
            buffer.skip(2)
            return line
        }
    }

    val line: String = buffer.readString(newline, Charsets.UTF_8)
    buffer.skip(1)
    return line
}

/**
 * Returns the matched option index, -1 when nothing matches, or -2 when selectTruncated is set and
 * the data ends before the trie walk finishes.
 */
internal fun select(buffer: Buffer, options: Options, selectTruncated: Boolean): Int {
    val head = buffer.head
    if (head != null) {
        var segment: Segment? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var triePos = 0
        // Holds the option of the longest prefix matched so far, which is returned when a later
        // byte fails to match.
        var result = -1
        navigateTrie@ while (true) {
            // Each trie node starts with its kind and the option index it matches, or -1.
            val node = trie[triePos]
            val prefixIndex = trie[triePos + 1]
            triePos += 2
            if (prefixIndex != -1) {
                result = prefixIndex
            }
            if (segment == null) {
                break
            }
            var nextPos: Int
            val nextStep: Int
            if (node < 0) {
                // A negative node scans -node bytes that all have to match.
                val end = triePos + node * -1
                while (true) {
                    nextPos = pos + 1
                    val c = data[pos].toInt() and 255
                    if (c != trie[triePos++]) {
                        return result
                    }
                    val scanComplete = triePos == end
                    if (nextPos == limit) {
                        segment = segment!!.next!!
                        nextPos = segment.pos
                        data = segment.data
                        limit = segment.limit
                        // Wrapping back to head means the buffer is used up. A scan cut short
                        // aborts the walk, while a finished scan clears segment so the next node
                        // only records its prefix option.
                        if (segment === head) {
                            if (!scanComplete) {
                                break@navigateTrie
                            }
                            segment = null
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[triePos]
                        break
                    }
                    pos = nextPos
                }
            } else {
                // A non-negative node selects one of node possible next bytes.
                nextPos = pos + 1
                val c = data[pos].toInt() and 255
                val selectChoiceCount = triePos + node
                while (true) {
                    if (triePos == selectChoiceCount) {
                        return result
                    }
                    if (c == trie[triePos]) {
                        nextStep = trie[triePos + node]
                        if (nextPos == limit) {
                            segment = segment!!.next!!
                            nextPos = segment.pos
                            data = segment.data
                            limit = segment.limit
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    ++triePos
                }
            }
            // A non-negative step is a result, a negative one the position of the next node.
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
            pos = nextPos
        }
        // Running out of data lands here, and selectTruncated then reports -2 even if a shorter
        // option has already matched.
        return if (selectTruncated) -2 else result
    } else {
        return if (selectTruncated) -2 else -1
    }
}
