/*
 * Stands in for an applet viewer, which current JDKs no longer ship: a Frame that holds a ga
 * applet, calls init() and start(), shows it and ends the program when closed.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class gaviewer{

    public static void main(String[] args){
        Frame f = new Frame("ga");
        f.setSize(300,110);
        f.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
        ga applet = new ga();
        f.add(applet);
        applet.init();
        applet.start();
        f.setVisible(true);
    }
}
