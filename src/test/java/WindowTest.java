/*
 * The window and the applet, each filled by a click on PUSH!. Needs a display.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class WindowTest{

    // Types the callsign, clicks the button and returns the two result labels' text.
    static String[] push(Container form, String callsign){
        // Relies on the form's layout: component 0 is a row with the text field at index 1 and the
        // button at index 2. Components 1 and 2 are the result labels.
        Container row = (Container)form.getComponent(0);
        ((TextField)row.getComponent(1)).setText(callsign);
        Button bt = (Button)row.getComponent(2);
        // Calls the first listener directly instead of clicking, so the handler runs at once
        // without the event queue.
        bt.getActionListeners()[0].actionPerformed(new ActionEvent(bt, ActionEvent.ACTION_PERFORMED, bt.getLabel()));
        return new String[]{((Label)form.getComponent(1)).getText(), ((Label)form.getComponent(2)).getText()};
    }

    @Test
    public void gafWritesOneLinePerRoundAndClearsOnEmptyField(){
        // The frame is never shown. dispose in finally frees it even when an assertion fails.
        gaf frame = new gaf();
        try{
            String[] labels = push(frame, "JH1ABC");
            assertTrue(labels[0], labels[0].startsWith("1回目の割当 2001年3月開局("));
            assertTrue(labels[1], labels[1].startsWith("2回目の割当 2003年9月開局("));
            // An empty field clears both result labels.
            String[] cleared = push(frame, "");
            assertEquals("", cleared[0] + cleared[1]);
        }finally{
            frame.dispose();
        }
    }

    @Test
    public void gaSaysWhenThereIsNoData(){
        ga applet = new ga();
        // init() runs before push, as in the viewer, so the form's components are in place.
        applet.init();
        String[] labels = push(applet, "JA1ABC");
        assertEquals("1回目の割当 データがありません", labels[0]);
        // With no data only the first label is filled.
        assertEquals("", labels[1]);
    }
}
