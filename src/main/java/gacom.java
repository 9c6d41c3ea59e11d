/*
 * Builds the callsign lookup form inside any Container and handles its button. The container gets
 * a one-column grid: an input row of label, text field and button, then two result labels, then a
 * credit line. A click clears the results, asks GetAssign for the dates of each round and writes
 * one line per round.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class gacom implements ActionListener{

    private Container ct;
    public static final String version = "1.01";
    public static final String copyright = "Copyright (C) 2002, 7X9EXA Example Author - 例示作者";
    private TextField tf;
    private Label[] rlb;
    private Button bt;
    public gacom(Container ct){
        this.ct = ct;
        rlb = new Label[2];
        // Four rows: the input row, one per result label and the credit line.
        ct.setLayout(new GridLayout(2+rlb.length,1));
        Container cc = new Panel(new GridLayout(1,3));
        cc.add(new Label("コールサイン"));
        tf = new TextField(10);
        cc.add(tf);
        bt = new Button("PUSH!");
        cc.add(bt);
        ct.add(cc);
        bt.addActionListener(this);
        for(int i = 0;i < rlb.length;i++){
            rlb[i] = new Label();
            rlb[i].setFont(new Font("Serif", Font.PLAIN, 14));
            ct.add(rlb[i]);
        }
        Component l = new Label("かいきょく検索君 Ver."+version+" By 7X9EXA");
        l.setFont(new Font("Serif", Font.ITALIC, 11));
        ct.add(l);
        // Also makes a passed Frame visible, since gaf does not call setVisible itself.
        ct.setVisible(true);
        return;
    }
    public void actionPerformed(ActionEvent e){
        if(e.getSource() instanceof Button){
            try{
                for(int ii = 0;ii < rlb.length;ii++){
                    rlb[ii].setText("");
                }
                int[] ass = GetAssign.getAssignDate(tf.getText().trim());
                for(int i = 0;i < ass.length;i++){
                    int dt = ass[i];
                    String str = (i+1)+"回目の割当 ";
                    if(dt == 0){
                        str += "データがありません";
                    }else{
                        str += GetAssign.getDateString("YYYY年MM月開局(yy年mmか月前)",dt);
                    }
                    // getMaxAssigncount returns at most 2, so the two labels cover every round.
                    rlb[i].setText(str);
                }
                ct.setVisible(true);
            }catch(Exception xex){
                // On any exception the trace is printed, and the labels keep whatever was written
                // before the failure.
                xex.printStackTrace();
            }
        }
    }
}
