/*
 * Checks that a Shift_JIS data file is in order. Each line has two date tokens, a flag string and
 * 11 slots of two callsigns; the first callsign is encoded with the slot's flag digit as its round
 * count and the second with 1. For each of the 22 columns, an error is printed when a callsign's
 * sequence value falls below the one from the previous line in that column.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class checkdb{
    public static void main(String[] args) throws Exception{
        if(args.length != 1){
            System.err.println("Parameter error.");
            System.exit(1);
        }
        BufferedReader bi = new BufferedReader(new InputStreamReader(
                           new FileInputStream(args[0]),
                           "SJIS")
        );
        // One entry per slot and callsign, indexed i * 2 + j; all start at 0.
        int[] vals = new int[22];
        String[] callss = new String[22];
        String s;
        while((s = bi.readLine()) != null){
            StringTokenizer stk = new StringTokenizer(s);
            stk.nextToken(); //begdate
            stk.nextToken(); //enddate
            // 1行分
            String flag = stk.nextToken();
            //枠のピトイント集合ができた
            for(int i = 0;i < 11;i++){
                // The flag string needs at least 11 characters, one digit per slot.
                int flg = flag.charAt(i) - '0';
                // コールサインで
                for(int j = 0;j < 2;j++){
                    String call = stk.nextToken();
                    int assigncount = (j == 0)?flg:1;
                    int val = CassignUtil.toSequence(call, assigncount);
                    int coor = i * 2 + j;
                    if(val < vals[coor]){
                        System.out.println("error : " 
                                         + call 
                                         + " prev:"
                                         + callss[coor]
                                         + "(0x"
                                         + Integer.toString(vals[coor], 16)
                                         + ") current:0x"
                                         + Integer.toString(val,16)
                                         + " assigncount=" + assigncount);
                    }
                    vals[coor] = val;
                    callss[coor] = call;
                }
            }
        }
        bi.close();
    }
}
