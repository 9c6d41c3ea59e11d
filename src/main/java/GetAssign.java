/*
 * Looks up when a callsign was first assigned in each possible round and prints it. getAssignDate
 * builds one TableSearch per round, from 1 to getMaxAssigncount, and keeps its earliest month, or
 * 0 when the search reports an error. getDateString writes such a month count, year times 12 plus
 * a 0-based month, into a template together with the time elapsed since then.
 */
import java.util.Calendar;

public class GetAssign{

    public static void main(String[] args) throws Exception{
        if(args.length != 1){
            System.err.println("Parameter error.");
            System.exit(1);
        }
        int[] ass = getAssignDate(args[0]);
        System.out.println("Assign count = " + ass.length);
        for(int i = 0;i < ass.length;i++){
            int dt = ass[i];
            if(dt == 0){
                System.out.println("データがありません。");
            }else{
                System.out.println(getDateString("YYYY年MM月開局(yy年mmヶ月前)",dt));
            }
        }
        System.out.println("End of execution...");
    }

    //日付を取得する
    public static int[] getAssignDate(String callsign) throws Exception{
        TableSearch tbl = null;
        try{
            int[] result = new int[CassignUtil.getMaxAssigncount(callsign)];
            for(int i = 0;i < result.length;i++){
                tbl = new TableSearch(callsign,i+1);
                if(tbl.isError()) result[i] = 0x0;
                else result[i] = tbl.getLowerDate();
            }
            return result;
        }catch(Exception e){
            throw e;
        }                
    }

    //数字をうまいこと切り出す
    public static String getDateString(String str, int dt){
        // Tokens are replaced in this order and only at their first match; YYYY comes before YY so
        // the longer one is not cut short.
        String[] cmd = {
            "YYYY", /*実際の年*/
            "YY", /*実際の年の下2桁*/
            "MM", /*実際の月*/
            "yy", /*経過した年*/
            "mm" /*経過した月*/
        };
        int y = dt/12;
        int m = (dt%12)+1;
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based like dt, so with dt 100 the month shown is 5, and a current
        // count of 130 gives 2 years 6 months ago.
        int diff = (cal.get(Calendar.MONTH)+cal.get(Calendar.YEAR)*12) - dt;
        int y2 = diff/12;
        int m2 = diff%12;
        String[] result = new String[]{
            y+"",
            (y%100)+"",
            m+"",
            y2+"",
            m2+""
        };
        for(int ii = 0;ii < cmd.length;ii++){
            int ind = str.indexOf(cmd[ii]);
            if(ind == -1){
                continue;
            }else{
                StringBuffer sb = new StringBuffer();
                if(ind != 0) sb.append(str.substring(0,ind));
                sb.append(result[ii]);
                sb.append(str.substring(ind+cmd[ii].length()));
                str = sb.toString();
            }
        }
        return str;
    }
}
