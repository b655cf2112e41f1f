// Stand-in for the SuperWaba host, not SuperWaba itself: waba.sys.Vm.
package waba.sys;

public class Vm
{
	public static void copyArray(Object src,int srcStart,Object dst,int dstStart,int length)
	{
		System.arraycopy(src,srcStart,dst,dstStart,length);
	}
}
