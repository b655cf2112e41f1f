// Stand-in for the SuperWaba host, not SuperWaba itself: waba.util.Vector.
package waba.util;

public class Vector extends java.util.ArrayList<Object>
{
}
