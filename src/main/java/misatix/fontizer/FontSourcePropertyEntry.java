package misatix.fontizer;

// One font property, as FontSource.fontProperties() returns them

public class FontSourcePropertyEntry
{
  public final String m_name;
  /**
   * BdfScanner strips the quotes that enclose a BDF property value.
   */
  public final String m_value;
  public FontSourcePropertyEntry(String name, String value)
  {
    m_name=name;
    m_value=value;
  }
};
