/*
 * Turns BDF text into the token stream that BUParser reads. next_token reads a line only when the
 * queue of pending tokens is empty, because one line can yield several tokens. Two flags, set by
 * the STARTPROPERTIES and BITMAP keyword lines, switch the scanner into modes where lines are not
 * matched against keywords until the closing word appears.
 */
package misatix.convert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.StringTokenizer;

import java_cup.runtime.Symbol;

// Splits a BDF file into the BUSym tokens of BU.cup, one line at a time

public class BdfScanner implements java_cup.runtime.Scanner
{
  /**
   * A keyword's token id is BUSym.startfont plus its position here, so this order must match the
   * consecutive BUSym constants.
   */
  private static final String[] KEYWORDS={"STARTFONT","FONT","SIZE","FONTBOUNDINGBOX","ENDFONT",
    "STARTPROPERTIES","ENDPROPERTIES","CHARS","STARTCHAR","ENCODING","SWIDTH","DWIDTH","BBX",
    "BITMAP","ENDCHAR"};
  private BufferedReader m_in;
  private LinkedList m_pending=new LinkedList();
  private boolean m_inProperties=false;
  private boolean m_inBitmap=false;

  public BdfScanner(Reader in) {m_in=new BufferedReader(in);}

  public Symbol next_token() throws IOException
  {
    while(m_pending.isEmpty())
    {
      String line=m_in.readLine();
      // The parser reads one token past the end, so EOF is returned as often as asked.
      if(line==null) return new Symbol(BUSym.EOF);
      scanLine(line.trim());
    }
    return (Symbol)m_pending.removeFirst();
  }

  private void scanLine(String line)
  {
    // Blank and COMMENT lines add no tokens, so next_token reads on.
    if(line.length()==0||line.startsWith("COMMENT")) return;
    // The line splits at its first run of whitespace into a word and the rest.
    String[] parts=line.split("\\s+",2);
    String word=parts[0];
    String rest=(parts.length>1)?parts[1]:"";
    // Each bitmap row, such as "50", goes to the parser whole as one string.
    if(m_inBitmap&&!word.equals("ENDCHAR")) {m_pending.add(new Symbol(BUSym.t_string,line));return;}
    if(m_inProperties&&!word.equals("ENDPROPERTIES"))
    {
      // A line such as FAMILY_NAME "Small" gives an identifier and the string Small; unquoted
      // values such as 8 also stay strings, and a lone quote is kept.
      if(rest.length()>1&&rest.startsWith("\"")&&rest.endsWith("\""))
        rest=rest.substring(1,rest.length()-1);
      m_pending.add(new Symbol(BUSym.t_iden,word));
      m_pending.add(new Symbol(BUSym.t_string,rest));
      return;
    }
    int keyword=keyword(word);
    // An unknown word becomes an identifier, and the rest of its line is dropped.
    if(keyword<0) {m_pending.add(new Symbol(BUSym.t_iden,word));return;}
    m_pending.add(new Symbol(keyword));
    // Every keyword line resets both modes, so only the line right after STARTPROPERTIES or BITMAP
    // turns one on.
    m_inProperties=(keyword==BUSym.startproperties);
    m_inBitmap=(keyword==BUSym.bitmap);
    // For example, "BBX 5 8 0 -1" gives BBX followed by four integers; a value that is not a
    // number throws NumberFormatException out of next_token.
    if(keyword==BUSym.font) m_pending.add(new Symbol(BUSym.t_string,rest));
    else if(keyword==BUSym.startfont) m_pending.add(new Symbol(BUSym.t_number,Float.valueOf(rest)));
    else if(keyword==BUSym.startchar) m_pending.add(charName(rest));
    else
    {
      StringTokenizer numbers=new StringTokenizer(rest);
      while(numbers.hasMoreTokens())
        m_pending.add(new Symbol(BUSym.t_integer,Integer.valueOf(numbers.nextToken())));
    }
  }

  // A STARTCHAR name as written: an integer, a number, or any other text.
  private Symbol charName(String name)
  {
    // "225" gives an integer, "1.5" a number, and "A" a string.
    if(name.matches("[-+]?[0-9]+")) return new Symbol(BUSym.t_integer,Integer.valueOf(name));
    if(name.matches("[-+]?[0-9]*\\.[0-9]+")) return new Symbol(BUSym.t_number,Float.valueOf(name));
    return new Symbol(BUSym.t_string,name);
  }

  private static int keyword(String word)
  {
    for(int index=0;index<KEYWORDS.length;index++)
      if(KEYWORDS[index].equals(word)) return BUSym.startfont+index;
    return -1;
  }
};
