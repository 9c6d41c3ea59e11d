/**
 * Finds the smallest sequence value in the seqdata table that is at least the one computed for the
 * callsign and round, and keeps the lowest and highest datedata entry stored under it. An error is
 * set when that value's area bits differ from the callsign's, or when its lowest date equals the
 * table's first date. If nothing qualifies, value stays Integer.MAX_VALUE, whose area bits read
 * 15.
 */
class TableSearch{

    //いきなりデータベースを検索して結果を取得しようとするとキーコンテキストの概念が
    //わからないので一旦値検索と分離します。
    private int value;
    private int lowdate;
    private int highdate;

    private String ErrorMessage = null;
    public TableSearch(String callsign, int assigncount){
        value = Integer.MAX_VALUE;
        lowdate = Integer.MAX_VALUE;
        highdate = 0x0;
        int seq = CassignUtil.toSequence(callsign,assigncount); //コンテキスト
        for(int i = 0;i < datedata.data.length;i++){
            int dt = datedata.data[i];
            int sq = seqdata.data[i];
            if(seq > sq) continue; //コンテキストも
            if(value < sq) continue;
            else if(value == sq){
                if(dt < lowdate) lowdate = dt;
                if(dt > highdate) highdate = dt;
            }else{
                highdate = lowdate = dt;
            }
            value = sq;
        }
        if(!CassignUtil.isSameContext(callsign, value)) ErrorMessage = "まだ割り当てられていないかデータが登録されていないコールサイン";
        if(lowdate == datedata.data[0]) ErrorMessage = "データが登録されていないコールサイン";
    }
    public boolean isError(){
        return (ErrorMessage != null);
    }
    public String getErrorMessage(){
        return ErrorMessage;
    }
    public int getLowerDate(){
        return lowdate;
    }
    public int getHigherDate(){
        return highdate;
    }
}
