// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Window.
package waba.ui;

public class Window extends Container
{
}
