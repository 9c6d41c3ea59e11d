/*
 * Runs the lookup as an applet: init hands the applet to gacom, which lays out the controls and
 * answers the button.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;

public class ga extends Applet{

    public static final String version = "1.0";
    public static final String copyright = "Copyright (C) 2002, 7X9EXA Example Author - 例示作者";
    private TextField tf;
    private Label[] rlb;
    private Button bt;

    public void init(){
        new gacom(this);
    }
    public void paint(Graphics g){
        super.paint(g);
    }
}
