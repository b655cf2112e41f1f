/*
 * The contract that Controller uses for both BDF and TrueType sources. The source is chosen by
 * file extension, and a pixel size can be set before openFile, which uses it. The encoding is set
 * after loading, because it rewrites the codes of the glyphs that openFile built.
 */
package misatix.fontizer;

import java.awt.Dimension;

// A font file loaded as 1-bit glyph bitmaps: TtfSource for TrueType, BdfFont for BDF

public interface FontSource
{
  public boolean openFile(String filename);
  public String fontType();
  public String fontFilename();
  public String fontCoreFamily();
  public int    fontCoreSize();
  public String fontCoreShape();
  public int fontAscending();
  public int fontDescending();
  public int fontWidth();
  public String fontComment();
  public boolean fontIsFixedSize();
  /**
   * False means the size was not applied now; the tests show TtfSource returning false before
   * openFile.
   */
  public boolean fontSetPixelSize(int size);
  public Dimension fontBoundingBoxSize();
  public Dimension fontBoundingBoxOffset();
  public FontSourcePropertyEntry[] fontProperties();
  public int fontNumberOfChars();
  public FontGlyphData fontGlyphDataByIndex(int index);
  public FontGlyphData fontGlyphDataByEncoding(int enc);
  public String fontEncoding();
  /**
   * A null encoding returns the codes to the raw values from the file.
   */
  public boolean fontSetEncoding(String enc);
};
