// Stand-in for the SuperWaba host, not SuperWaba itself: waba.sys.Convert.
package waba.sys;

import java.lang.reflect.Method;

public class Convert
{
	public static CharacterConverter charConverter=new CharacterConverter();

	/** 0 when the text is no whole number. */
	public static int toInt(String text)
	{
		try
		{
			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * Palm bytes as text, as the device's VM makes it: the static bytes2chars is looked up by name
	 * on the class of the converter installed in charConverter.
	 */
	public static String bytesToString(byte[] bytes,int offset,int length)
	{
		try
		{
			Method m=charConverter.getClass().getMethod("bytes2chars",byte[].class,int.class,int.class);
			return new String((char[])m.invoke(null,bytes,offset,length));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
