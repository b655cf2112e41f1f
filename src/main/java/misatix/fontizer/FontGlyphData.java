package misatix.fontizer;

// What the glyphs of every FontSource share: the code as the font file gives it, and the Unicode
// code after CharConvert

public class FontGlyphData
{
  /**
   * Must stay as the file gives it, since every re-encoding starts from it.
   */
  public int m_encodingRaw;
  /**
   * The code that fontGlyphDataByEncoding looks up.
   */
  public int m_encoding;
};
