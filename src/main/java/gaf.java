/*
 * Runs the same lookup as a standalone 300 by 110 window: the frame passes itself to gacom, which
 * builds the form and shows it, and closing the window ends the program.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class gaf extends Frame{

    public static final String version = "1.0";
    public static final String copyright = "Copyright (C) 2002, 7X9EXA Example Author - 例示作者";
    private TextField tf;
    private Label[] rlb;
    private Button bt;

    public static void main(String[] args){
        new gaf();
    }
    public gaf(){
        setSize(300,110);
        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
        new gacom(this); 
    }
    public void paint(Graphics g){
        super.paint(g);
    }
}
