/*
 * Compiles a Shift_JIS data file into the two Java tables that TableSearch scans. Each line gives
 * a year-month token, a month offset, a flag string and callsign pairs. Every callsign becomes a
 * sequence value through toSequence and gets the line's month count. The values are written in
 * order into seqdata.java and datedata.java, so entry i of both belongs together.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class genclass{
    
    static final String seqSource = "seqdata.java";
    static final String dateSource = "datedata.java";

    public static void main(String[] args) throws IOException{
        if(args.length != 1){
            System.err.println("Parameter error.");
            System.exit(1);
        }
        BufferedReader bi = new BufferedReader(new InputStreamReader(
                               new FileInputStream(args[0]),
                                "SJIS"));
        String s;
        Vector dv = new Vector();
        Vector sv = new Vector();
        while((s = bi.readLine()) != null){
            StringTokenizer stk = new StringTokenizer(s," ");
            
            String date1 = stk.nextToken();
            // Year times 12 plus month minus the offset, less one: year 10, month 04, offset 1
            // gives 120 + 4 - 1 - 1 = 122. The year sits in characters 0 to 3 and the month in 5
            // to 6.
            int dt = Integer.parseInt(date1.substring(0,4)) * 12
                  + Integer.parseInt(date1.substring(5, 7))
                  - Integer.parseInt(stk.nextToken());
            dt--;
            // 1行分
            String flag = stk.nextToken();
            int cnt = 0;
            //枠のピトイント集合ができた
            while(stk.hasMoreTokens()){
                int flg = flag.charAt(cnt++) - '0';
                // コールサインで
                int seq2 = CassignUtil.toSequence(stk.nextToken(), flg);
                sv.add(new Integer(seq2));
                dv.add(new Integer(dt));
                
                int seq3 = CassignUtil.toSequence(stk.nextToken(), 1);
                sv.add(new Integer(seq3));
                dv.add(new Integer(dt));
            }
        }
        bi.close();

        // わりつけせいけい
        try{
            PrintWriter out = new PrintWriter(new FileOutputStream(seqSource));
            out.println("class seqdata {");
            out.println("  public static int data[] = {");
            Enumeration elm = sv.elements();
            StringBuffer sb = new StringBuffer();
            while(elm.hasMoreElements()){
                sb.append(((Integer)elm.nextElement()).intValue() + ",");
            }
            // Drops the trailing comma; with no data the buffer is empty, the call throws and the
            // catch below prints it.
            sb.deleteCharAt(sb.length() - 1);
            out.println(sb.toString());
            out.println("};}");
            out.flush();
            out.close();
            out = new PrintWriter(new FileOutputStream(dateSource));
            out.println("class datedata {");
            out.println("  public static int data[] = {");
            elm = dv.elements();
            sb = new StringBuffer();
            while(elm.hasMoreElements()){
                // Every date is written one below its stored value, so 122 becomes 121.
                sb.append((((Integer)elm.nextElement()).intValue() - 1) + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
            out.println(sb.toString());
            out.println("};}");
            out.flush();
            out.close();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
