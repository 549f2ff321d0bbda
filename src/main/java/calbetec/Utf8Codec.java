/*
 * Encodes Java strings as UTF-8 into a byte array and checks byte ranges for well-formed UTF-8, in
 * two variants chosen by the constructor argument. Variant 0 uses plain array indexing, and every
 * other variant routes to the private _0 methods, which read and write through UnsafeAccess and
 * scan leading ASCII eight bytes at a time when validating. Both encoders return the index just
 * past the last byte written, and throw UnpairedSurrogateException or
 * ArrayIndexOutOfBoundsException on a lone surrogate or on lack of room. Both validators return 0
 * for a complete range and -1 for a malformed one. For a sequence cut off at the end, they return
 * the lead byte or a value from decodeTail or Utf8Helper.
 */
package calbetec;

public final class Utf8Codec extends Reflection {
  /**
   * Set once at construction. 0 picks the indexed code paths, and any other value picks the
   * UnsafeAccess ones.
   */
  public final int variant;

  public Utf8Codec(int variant) {
    super();
    this.variant = variant;
  }

  /**
   * Writes string as UTF-8 into input starting at index hash, using at most length bytes, and
   * returns the index after the last byte written. For example, "aé" with hash 10 and length 5
   * writes 0x61, 0xC3, 0xA9 at indexes 10 to 12 and returns 13.
   */
  @Override
  public final int computeDigest(String string, byte[] input, int hash, int length) {
    switch (variant) {
      case 0:
        // The fast path copies leading ASCII chars one-to-one while both chars and room last. j
        // stays at hash here, so input[j + i] moves forward with i.
        int utf16Length = string.length();
        int i = 0;
        int j = hash;
        int limit = hash + length;
        while (i < utf16Length && i + j < limit) {
          char c = string.charAt(i);
          if (c >= 128) {
            break;
          }
          input[j + i] = (byte) c;
          i++;
        }
        // Every char was ASCII and fitted, so the end index is hash plus the char count.
        if (i == utf16Length) {
          return hash + utf16Length;
        }
        // From here j is the absolute write index. Each branch below first checks that it has room
        // for its byte count.
        j += i;
        while (i < utf16Length) {
          char c = string.charAt(i);
          if (c < 128 && j < limit) {
            input[j++] = (byte) c;
          } else if (c < 2048 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
            // Casting to byte keeps only the low eight bits of 0xF << 6, which gives the 0xC0 lead
            // marker. In the same way, 0xF << 5 gives 0xE0 and 0xF << 4 gives 0xF0. For é (0xE9)
            // this yields 0xC3 and then 0xA9.
            input[j++] = (byte) ((0xF << 6) | (c >>> 6));
            input[j++] = (byte) (0x80 | (0x3F & c));
          } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
              && j <= limit - 3) {
            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
            input[j++] = (byte) ((0xF << 5) | (c >>> 12));
            input[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
            input[j++] = (byte) (0x80 | (0x3F & c));
          } else if (j <= limit - 4) {
            // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
            // four UTF-8 bytes
            final char low;
            // A high surrogate must be followed by its low surrogate. i is advanced onto the low
            // one here, so the shared i++ below steps past both chars.
            if (i + 1 == string.length()
                || !Character.isSurrogatePair(c, (low = string.charAt(++i)))) {
              throw new UnpairedSurrogateException((i - 1), utf16Length);
            }
            int codePoint = Character.toCodePoint(c, low);
            input[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
            input[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
            input[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
            input[j++] = (byte) (0x80 | (0x3F & codePoint));
          } else {
            // There is no room for this char. A lone surrogate is reported as unpaired, and any
            // other char as a failed write at index j.
            if (Character.MIN_SURROGATE <= c
                && c <= Character.MAX_SURROGATE
                && (i + 1 == string.length()
                    || !Character.isSurrogatePair(c, string.charAt(i + 1)))) {
              throw new UnpairedSurrogateException(i, utf16Length);
            }
            throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
          }
          i++;
        }
        return j;
      default:
        // Any variant other than 0 uses the UnsafeAccess encoder.
        return computeDigest_0(string, input, hash, length);
    }
  }

  private int computeDigest_0(String string, byte[] input, int hash, int length) {
    long j = hash;
    long offset = j;
    long limit = offset + length;
    int utf16Length = string.length();
    // Rejects up front a string with more chars than bytes of room, since each char needs at least
    // one byte. It also rejects a window whose end, hash + length, runs past the array. This is
    // what lets the ASCII loop below write without a room check.
    if (utf16Length > length || input.length - length < hash) {
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing "
              + string.charAt(utf16Length - 1)
              + " at index "
              + (hash + length));
    }

    // Inline support for ascii string encoding
    int i = 0;
    for (; i < utf16Length; i++) {
      char c = string.charAt(i);
      if (c >= 0x80) {
        break;
      }
      UnsafeAccess.putByte(input, offset++, (byte) c);
    }
    // offset started at hash, so after an all-ASCII string it already equals hash plus the char
    // count.
    if (i == utf16Length) {
      return (int) offset;
    }

    // Room is measured against limit = hash + length, with the same one- to four-byte branches as
    // variant 0.
    for (; i < utf16Length; i++) {
      char c = string.charAt(i);
      if (c < 0x80 && offset < limit) {
        UnsafeAccess.putByte(input, offset++, (byte) c);
      } else if (c < 0x800 && offset <= limit - 2) { // 11 bits, two UTF-8 bytes
        UnsafeAccess.putByte(input, offset++, (byte) ((0xF << 6) | (c >>> 6)));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & c)));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
          && offset <= limit - 3) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        UnsafeAccess.putByte(input, offset++, (byte) ((0xF << 5) | (c >>> 12)));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & (c >>> 6))));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & c)));
      } else if (offset <= limit - 4) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
        final char low;
        // Here too, i is moved onto the low surrogate so that the loop's i++ skips the pair.
        if (i + 1 == utf16Length || !Character.isSurrogatePair(c, (low = string.charAt(++i)))) {
          throw new UnpairedSurrogateException((i - 1), utf16Length);
        }
        int codePoint = Character.toCodePoint(c, low);
        UnsafeAccess.putByte(input, offset++, (byte) ((0xF << 4) | (codePoint >>> 18)));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
        UnsafeAccess.putByte(input, offset++, (byte) (0x80 | (0x3F & codePoint)));
      } else {
        if (Character.MIN_SURROGATE <= c
            && c <= Character.MAX_SURROGATE
            && (i + 1 == utf16Length || !Character.isSurrogatePair(c, string.charAt(i + 1)))) {
          throw new UnpairedSurrogateException(i, utf16Length);
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + offset);
      }
    }
    return (int) offset;
  }

  /**
   * Checks the bytes from {@code start} to {@code limit} for well-formed UTF-8. Returns 0 when all
   * sequences are complete, -1 when a malformed sequence is found, and otherwise a value describing
   * the incomplete trailing sequence.
   */
  @Override
  public final int readBytes(int start, byte[] input, int limit) {
    // Variant 0 checks input from start, inclusive, to limit, exclusive, using plain indexing.
    switch (variant) {
      case 0:
        int state = 0;
        int index = start;
        // Optimize for interior runs of ascii bytes.
        for (; index < limit && input[index] >= 0; index++) {}
        if (index >= limit) {
          return state;
        }

        // Non-negative bytes in this loop are ASCII and are passed over. A negative lead byte
        // consumes its continuation bytes by pre-incrementing index.
        for (; index < limit; index++) {
          int byte1;
          if ((byte1 = input[index]) < 0) {
            // Comparing against cast constants keeps the signed order, so this branch takes bytes
            // 0x80 to 0xDF. The 0xC2 test then rejects stray continuation bytes as well as the
            // overlong leads 0xC0 and 0xC1.
            if (byte1 < (byte) 0xE0) {
              // Two byte form.
              if (index + 1 >= limit) {
                // The lead is the last byte in range, so the lead byte itself is returned as the
                // incomplete state.
                return byte1;
              }
              // A continuation byte lies in 0x80 to 0xBF, which is at most (byte) 0xBF = -65 as
              // signed. ASCII bytes and bytes 0xC0 to 0xFF are greater, so they fail the test.
              if (byte1 < (byte) 0xC2 || input[++index] > (byte) 0xBF) {
                return -1;
              }
            } else if (byte1 < (byte) 0xF0) {
              // Three byte form.
              if (index + 2 >= limit) {
                // Fewer than two bytes follow the lead. Utf8Helper.bytesOrError builds the result
                // from the index after the lead and the limit.
                return Utf8Helper.bytesOrError(index + 1, input, limit);
              }
              int byte2 = input[++index];
              // For example, E0 9F is rejected as overlong and ED A0 as a surrogate, while E0 A0
              // and ED 9F pass.
              if (byte2 > (byte) 0xBF
                  // overlong? 5 most significant bits must not all be zero
                  || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                  // check for illegal surrogate codepoints
                  || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                  || input[++index] > (byte) 0xBF) {
                return -1;
              }
            } else {
              // Four byte form.
              if (index + 3 >= limit) {
                return Utf8Helper.bytesOrError(index + 1, input, limit);
              }
              int byte2 = input[++index];
              // The shift folds the lead's low nibble and byte2 into one sign test. F0 90 gives 0
              // and passes. F0 8F gives -1 and fails as overlong. F4 90 gives 0x40000000 >> 30 = 1
              // and fails as being above U+10FFFF. F4 8F gives 0x3FFFFFFF and passes, and leads
              // above 0xF4 always fail.
              if (byte2 > (byte) 0xBF
                  // Check that 1 <= plane <= 16.
                  || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                  || input[++index] > (byte) 0xBF
                  || input[++index] > (byte) 0xBF) {
                return -1;
              }
            }
          }
        }
        return state;

      default:
        // Any variant other than 0 uses UnsafeAccess reads.
        return readBytes_0(start, input, limit);
    }
  }

  private int readBytes_0(int start, byte[] input, int limit) {
    // ORing the three values gives a negative result if any of them is negative. One test
    // therefore rejects a negative start, a negative limit, or a limit beyond the array.
    if ((start | limit | input.length - limit) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", input.length, start, limit));
    }
    long offset = start;
    int remaining = (int) (limit - offset);

    // Count the leading ASCII bytes: one at a time up to an 8-byte boundary, then a word at a time.
    int ascii = 0;
    // The word-at-a-time ASCII count is tried only when at least 16 bytes remain. Shorter ranges
    // go straight to the byte loop below.
    if (remaining >= 16) {
      // Single bytes are read until the index is a multiple of 8, so the long reads start on that
      // boundary. An index already on a boundary still reads 8 single bytes.
      int unaligned = 8 - ((int) offset & 7);
      long position = offset;
      scan:
      {
        for (; ascii < unaligned; ascii++) {
          if (UnsafeAccess.getByte(position++, input) < 0) {
            break scan;
          }
        }

        // Walk over eight bytes at a time until we hit a non-ASCII byte (sign bit set)
        for (; ascii + 8 <= remaining; ascii += 8) {
          long word =
              UnsafeAccess.memoryAccessor.getLong(UnsafeAccess.byteArrayBaseOffset + position, input);
          // The mask tests the sign bit of all eight bytes at once. On a hit, position stays at
          // that word, so the next loop finds the exact byte.
          if ((word & 0x8080808080808080L) != 0L) {
            break;
          }
          position += 8;
        }

        // The tail is finished byte by byte. Breaking out of scan at a non-ASCII byte leaves ascii
        // equal to that byte's distance from start.
        for (; ascii < remaining; ascii++) {
          if (UnsafeAccess.getByte(position++, input) < 0) {
            break scan;
          }
        }
      }
    }
    // Skips the counted prefix. From here, offset is the next byte to read and remaining is the
    // number of bytes left from it.
    remaining -= ascii;
    offset += ascii;

    // Each pass skips ASCII and then checks one multi-byte sequence. The method leaves this loop
    // only by returning.
    while (true) {
      int byte1 = 0;
      // A negative byte ends the skip without being counted, so byte1 holds a lead byte and offset
      // already points past it.
      while (remaining > 0) {
        if ((byte1 = UnsafeAccess.getByte(offset++, input)) >= 0) {
          remaining--;
        } else {
          break;
        }
      }

      // Reaching zero here means no lead byte is pending, so the whole range is complete.
      if (remaining == 0) {
        return 0;
      }
      // Counts the lead byte, so remaining is now the number of bytes after it.
      remaining--;
      if (byte1 < (byte) 0xE0) {
        // Two byte form.
        if (remaining == 0) {
          return byte1;
        }
        remaining--;
        if (byte1 < (byte) 0xC2 || UnsafeAccess.getByte(offset++, input) > (byte) 0xBF) {
          return -1;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Three byte form.
        if (remaining < 2) {
          // Fewer than two bytes follow the lead, so decodeTail builds the result from the lead
          // and the 0 or 1 bytes present.
          return decodeTail(offset, input, byte1, remaining);
        }
        remaining -= 2;
        int byte2;
        // overlong? 5 most significant bits must not all be zero
        // check for illegal surrogate codepoints
        if ((byte2 = UnsafeAccess.getByte(offset++, input)) > (byte) 0xBF
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
            || UnsafeAccess.getByte(offset++, input) > (byte) 0xBF) {
          return -1;
        }
      } else {
        // Four byte form.
        if (remaining < 3) {
          // Fewer than three bytes follow the lead, so decodeTail handles the 0, 1 or 2 bytes
          // present.
          return decodeTail(offset, input, byte1, remaining);
        }
        remaining -= 3;
        int byte2;
        // Check that 1 <= plane <= 16.
        if ((byte2 = UnsafeAccess.getByte(offset++, input)) > (byte) 0xBF
            || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
            || UnsafeAccess.getByte(offset++, input) > (byte) 0xBF
            || UnsafeAccess.getByte(offset++, input) > (byte) 0xBF) {
          return -1;
        }
      }
    }
  }

  /**
   * Builds the result for a sequence cut off by the end of the range. digest is the lead byte,
   * offset points at the first byte after it, and position is how many of those bytes are present.
   * Counts other than 0, 1 and 2 throw AssertionError.
   */
  public static int decodeTail(long offset, byte[] input, int digest, int position) {
    switch (position) {
      case 0:
        Reflection processor = Utf8Helper.processor;
        // A lead byte above 0xF4 can never start a valid sequence.
        if (digest > -12) {
          return -1;
        }
        return digest;
      case 1:
        // The one or two bytes present are combined with the lead by Utf8Helper.
        return Utf8Helper.decodeUtf8_1(digest, UnsafeAccess.getByte(offset, input));
      case 2:
        return Utf8Helper.decodeUtf8_2(
            digest, UnsafeAccess.getByte(offset, input), UnsafeAccess.getByte(offset + 1, input));
      default:
        throw new AssertionError();
    }
  }
}
