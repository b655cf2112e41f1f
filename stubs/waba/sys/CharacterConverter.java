// Stand-in for the SuperWaba host, not SuperWaba itself: waba.sys.CharacterConverter, the
// default converter: each byte is the char of the same code.
package waba.sys;

public class CharacterConverter
{
	public static char[] bytes2chars(byte[] bytes,int offset,int length)
	{
		char[] value=new char[length];
		for (int index=0;index<length;index++)
			value[index]=(char)(bytes[offset+index]&0xFF);
		return value;
	}
}
