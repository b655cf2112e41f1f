/*
 * Loads a BDF font file as a FontSource and holds the parsed header, properties and glyphs.
 * openFile registers this object on BUParser before parsing, and the parser's actions then fill it
 * by calling the init and append methods and writing the public header fields. The required call
 * order is initProperties before oneProperty, initChars before startChar, and startChar before
 * currGlyph. After loading, glyphs are found by index, or by their converted code once
 * fontSetEncoding has run.
 */
package misatix.convert;

import java.awt.Dimension;
import java.io.FileReader;

import misatix.fontizer.CharConvert;
import misatix.fontizer.Controller;
import misatix.fontizer.FontGlyphData;
import misatix.fontizer.FontSource;
import misatix.fontizer.FontSourcePropertyEntry;

// BDF font (*.bdf) loader: BdfScanner and BUParser fill it through BUParser.m_bdffont

public class BdfFont implements FontSource
{
  /**
   * The parser's actions write these header fields directly; the test reads STARTFONT back as
   * "2.0" and the bounding box Y offset as -1.
   */
  public String m_startfont;
  public String m_font;
  public int m_sizePointsize;
  public int m_fontboundingboxFbbx;
  public int m_fontboundingboxFbby;
  public int m_fontboundingboxXoff;
  public int m_fontboundingboxYoff;
  private String m_filename=null;
  private FontSourcePropertyEntry[] m_properties=null;
  private int m_numProperties=0;
  private BdfGlyph[] m_glyphs=null;
  private int m_numChars=0;
  private String m_fontEncoding=null;

  /**
   * oneProperty appends at m_numProperties, so more calls than count throw, and openFile turns
   * that into a false result; with fewer calls, fontProperties returns trailing null entries.
   */
  public void initProperties(int count) {m_properties=new FontSourcePropertyEntry[count];}
  public void oneProperty(String name, String value)
  {m_properties[m_numProperties++]=new FontSourcePropertyEntry(name,value);}
  /**
   * Same scheme as the properties; currGlyph before any startChar indexes -1 and throws.
   */
  public void initChars(int count) {m_glyphs=new BdfGlyph[count];}
  public void startChar() {m_glyphs[m_numChars++]=new BdfGlyph();}
  public BdfGlyph currGlyph() {return m_glyphs[m_numChars-1];}
  public void mess(int level, String text) {Controller.mess(level,text);}

  public boolean openFile(String filename)
  {
    m_filename=filename;
    try{
      mess(3,"BdfFont, open file: "+m_filename+" ...");
      FileReader in=new FileReader(m_filename);
      // This must be set before parse runs, because the parser's actions reach this object only
      // through that field.
      BUParser.m_bdffont=this;
      // The finally block closes the reader even when parsing throws; the exception still reaches
      // the catch below, which returns false.
      try{ new BUParser(new BdfScanner(in)).parse(); }
      finally{ in.close(); }
      mess(2,"BdfFont, open file done: "+m_filename+", chars: "+m_numChars);
      return true;
    }
    catch(Exception e){mess(1,"BdfFont, open file error: "+e);return false;}
  }
  //implements the methods of FontSource
  public String fontType() {return "BDF";}
  public String fontFilename(){return m_filename;}
  public String fontCoreFamily(){return m_font;}
  public int    fontCoreSize(){return m_sizePointsize;}
  public String fontCoreShape(){return null;}
  /**
   * A BDF font holds fixed bitmaps, so these metrics stay 0 and any requested pixel size is
   * refused.
   */
  public int fontAscending() { return 0; }
  public int fontDescending() { return 0; }
  public int fontWidth() { return 0; }
  public String fontComment() { return "bdf-by-fontizer"; }
  public boolean fontIsFixedSize() {return true;}
  public boolean fontSetPixelSize(int size) {return false;}
  /**
   * Each Dimension carries a pair: width and height hold FBBX and FBBY here, and the X and Y
   * offsets in fontBoundingBoxOffset.
   */
  public Dimension fontBoundingBoxSize()
  {return new Dimension(m_fontboundingboxFbbx,m_fontboundingboxFbby);}
  public Dimension fontBoundingBoxOffset()
  {return new Dimension(m_fontboundingboxXoff,m_fontboundingboxYoff);}
  public FontSourcePropertyEntry[] fontProperties() {return m_properties;}
  public int fontNumberOfChars() {return m_numChars;}
  /**
   * The index is not checked against m_numChars; before a file is loaded the result is null.
   */
  public FontGlyphData fontGlyphDataByIndex(int index)
  {return m_glyphs!=null?m_glyphs[index]:null;}
  public FontGlyphData fontGlyphDataByEncoding(int enc)
  {
    // The search matches m_encoding, the code after conversion, and returns the first match; with
    // no glyphs loaded m_numChars is 0 and the result is null.
    for(int index=0;index<m_numChars;index++)
      if(m_glyphs[index].m_encoding==enc)
        return m_glyphs[index];
    return null;
  }
  public String fontEncoding(){ return m_fontEncoding; }
  public boolean fontSetEncoding(String enc)
  {
    // The encoding name is recorded only when CharConvert accepts it; an unknown charset leaves
    // both the codes and the previous name unchanged.
    if(CharConvert.fontSetEncoding(enc,m_glyphs))
    {
      m_fontEncoding = enc;
      return true;
    }
    return false;
  }
};
