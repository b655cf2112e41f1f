package misatix.fontizer;

import java.nio.charset.Charset;

// Re-encodes glyphs: the raw code of the font file is read in a charset and becomes Unicode

public class CharConvert
{
  // null sets each glyph back to its raw code; an unknown charset returns false and changes
  // nothing.
  public static boolean fontSetEncoding(String enc, FontGlyphData[] glyphs)
  {
    Charset cs=null;
    if(enc!=null)
    {
      // forName throws subclasses of IllegalArgumentException for a bad or unsupported name.
      try{ cs=Charset.forName(enc); }
      catch(IllegalArgumentException e){ return false; }
    }
    // A known charset with no glyphs still counts as success.
    if(glyphs==null) return true;
    for(int index=0;index<glyphs.length;index++)
    {
      // Always starts from the raw code, so a second call replaces the first conversion instead of
      // stacking on it.
      int raw=glyphs[index].m_encodingRaw;
      if(cs==null)
        glyphs[index].m_encoding=raw;
      else
      {
        // One byte below 256, else two bytes, high first.
        byte[] bytes=(raw<256)?new byte[]{(byte)raw}:new byte[]{(byte)(raw>>8),(byte)raw};
        glyphs[index].m_encoding=new String(bytes,cs).charAt(0);
      }
    }
    return true;
  }
};
