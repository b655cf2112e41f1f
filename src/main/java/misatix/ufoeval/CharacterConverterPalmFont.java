package misatix.ufoeval;

import waba.sys.CharacterConverter;
import waba.sys.Vm;

/* A simple converter from or to Unicode to the Palm font code page 809 */

public class CharacterConverterPalmFont extends CharacterConverter {
  public static int map809Fi[] = {
    0x20ac, 0x003f, 0x201a, 0x0132,    // 0x80 0x81 0x82 0x83
    0x201e, 0x2026, 0x2020, 0x2021,    // 0x84 0x85 0x86 0x87
    0x02c6, 0x2030, 0x0160, 0x2039,    // 0x88 0x89 0x8A 0x8B
    0x0152, 0x2662, 0x2663, 0x2661,    // 0x8C 0x8D 0x8E 0x8F
    0x2660, 0x2018, 0x2019, 0x201c,    // 0x90 0x91 0x92 0x93
    0x201d, 0x2022, 0x2013, 0x2014,    // 0x94 0x95 0x96 0x97
    0x02dc, 0x2122, 0x0161, 0x203a,    // 0x98 0x99 0x9A 0x9B
    0x0153, 0x003f, 0x003f, 0x0178};   // 0x9C 0x9D 0x9E 0x9F

  public static char map809Fc[] = {
    0x20ac, 0x003f, 0x201a, 0x0132,    // 0x80 0x81 0x82 0x83
    0x201e, 0x2026, 0x2020, 0x2021,    // 0x84 0x85 0x86 0x87
    0x02c6, 0x2030, 0x0160, 0x2039,    // 0x88 0x89 0x8A 0x8B
    0x0152, 0x2662, 0x2663, 0x2661,    // 0x8C 0x8D 0x8E 0x8F
    0x2660, 0x2018, 0x2019, 0x201c,    // 0x90 0x91 0x92 0x93
    0x201d, 0x2022, 0x2013, 0x2014,    // 0x94 0x95 0x96 0x97
    0x02dc, 0x2122, 0x0161, 0x203a,    // 0x98 0x99 0x9A 0x9B
    0x0153, 0x003f, 0x003f, 0x0178};   // 0x9C 0x9D 0x9E 0x9F

  /**
   * Decodes length bytes starting at offset; the result always has exactly length chars. Java
   * bytes are signed, so 0x80-0xFF arrive as -128..-1.
   */
  public static char[] bytes2chars(byte[] bytes, int offset, int length) {
    char[] value = new char[length];
    int outpos = 0;
    // Signed input is sorted into three ranges: 0x00-0x7F, 0x80-0x9F and 0xA0-0xFF.
    while (length-- > 0) {
      byte b = bytes[offset++];
      if (b >= 0)  // 0x00-0x7F
        if (b == 0x18) // ellipses
          value[outpos++] = (char)0x2026;
        else
          value[outpos++] = (char) b;
      else
        if (b <= (byte)0x9F)  // 0x80-0x9F
          value[outpos++] = (char) map809Fi[b+0x80];
        else  {// 0xA0-0xFF map to the same Unicode code point
            // The byte 0xE9 is -23, so this gives 0x100-23 = 0xE9 and the same code point.
            value[outpos++] = (char) (0x100 + b);
          }
    }
    return value;
  }


  /** Convert the given chars array to an array of bytes corresponding
      to the current encoding.
    @param chars The chars array.
    @param offset The offset into the chars array.
    @param length The number of chars to use in the chars array.
    @return An array of converted chars.
    */

  public static byte[] chars2bytes (char[] chars, int offset, int length) {
    // Sized for one byte per char; trimmed at the end if a trailing surrogate half ends the scan.
    byte[] bytesOut = new byte[length];
    int endpos = offset + length - 1;
    int bytesOutIndex = 0;
    char c;

// Scanning chars array
scanning:
    for ( ; offset <= endpos; offset++) {
      c = chars[offset];

      if (c <= 0xFF)  {
        // Chars 0x80-0x9F are C1 controls in Unicode and have no own slot here, so they become '?'
        // and never collide with the Palm range.
        if ('\200' <= c && c <= '\237') // 0x80-0x9F
          c = '?';
      }
      else { // c > 0xFF, possibly the start of a surrogate pair
        // A high surrogate consumes its low half as well and is written as one '?'; a lone high
        // surrogate at the end stops the scan without output.
        if ( ('\uD800' <= c) && (c <= '\uDBFF') ) {
          if (offset == endpos)
              break scanning; // Stop
          else
              offset++;
        }
        char found = '?';  // using default
        for (int i = 0; i < map809Fc.length; i++) {
          if (map809Fc[i] == c) {
            // Table index 0..31 maps back to byte 0x80..0x9F; the cast to byte below keeps only
            // the low eight bits of i-0x80.
            found = (char) (i-0x80); //128..159
            break;
          }
        }
        c = found;
      }
      // Chars up to 0xFF other than the C1 range pass through unchanged, so 0xA0-0xFF round-trip
      // with bytes2chars.
      bytesOut[bytesOutIndex++] = ((byte)c);  // 0x00..0xFF
    }

    if (bytesOutIndex != length) { // Shrink to the number of converted chars
      byte[] result = new byte[bytesOutIndex];
      Vm.copyArray(bytesOut, 0, result, 0, bytesOutIndex);
      bytesOut = result;
    }
    return bytesOut;
  }
}
