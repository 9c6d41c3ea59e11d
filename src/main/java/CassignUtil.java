/**
 * Packs a callsign into one int that orders it within its area and assignment round, and gives how
 * many rounds the callsign may have. toSequence takes the first three characters as the prefix and
 * the rest, up to an optional '/', as the suffix. It then ORs the suffix number, prefix index,
 * area code and personal flag into bits 0 to 14, 15 to 22, 23 to 26 and 27. isSameContext reads
 * the area bits back.
 */
public class CassignUtil{

    public static final String DATAFILE = "assign.dat";
    static final int AREACODE_1 = 1;
    static final int AREACODE_2 = 2;
    static final int AREACODE_3 = 3;
    static final int AREACODE_4 = 4;
    static final int AREACODE_5 = 5;
    static final int AREACODE_6 = 6;
    static final int AREACODE_7 = 7;
    static final int AREACODE_8 = 8;
    static final int AREACODE_9 = 9;
    static final int AREACODE_0 = 0;
    /**
     * Only the prefix JS6 gets this code; other codes come from the third character.
     */
    static final int AREACODE_OKINAWA = 10;

    public static void main(String[] args){
        if(args.length != 2){
            System.err.println("Parameter error.");
            System.exit(1);
        }
        int value = toSequence(args[0],Integer.parseInt(args[1]));
        System.out.println("value = 0x" + Integer.toString(value, 16));
    }
    //割り当て数を得る。１、２、３
    public static int getMaxAssigncount(String callsign){
        callsign = callsign.toUpperCase();
        // A fourth character of Y or Z gives flag 0 and so a single round; the callsign needs at
        // least four characters or charAt throws.
        if(toPersonalFlag(callsign) != 1){
            return 1; //機関局、固定局は無条件で１
        }
        //数字で始まるものと特殊は、aは使えないので
        String prefix = callsign.substring(0,3);
        if(prefix.charAt(0) == '7') return 1;
        // Areas 1 to 3 give two rounds unless the second letter is A. Area 6 falls through to
        // default, so there only second letter A gives two.
        switch(toAreacodeSequence(prefix)){
            case AREACODE_1:
            case AREACODE_2:
            case AREACODE_3:
                if(prefix.charAt(1) == 'A') return 1;
                return 2;
            case AREACODE_6:
                if(prefix.charAt(1) == 'A') return 2;
            default:
                return 1;
        }
    }

    //正しい値を作成する
    public static int toSequence(String callsign, int assigncount){
        int sequenceN, sequenceA, sequenceBCD, sequenceT;
        callsign = callsign.toUpperCase();
        int index = callsign.indexOf("/");
        String prefix = callsign.substring(0,3);
        String suffix = callsign.substring(3,(index == -1)?callsign.length():index);
        // Must run before toPrefixSequence, which takes the corrected count; for example JA2 with
        // count 2 becomes 3.
        assigncount = correctAssigncountForInner(prefix,assigncount); //割り当て数の特殊修正inner
        sequenceA = toSuffixSequence(suffix);
        sequenceBCD = toPrefixSequence(prefix,assigncount);
        sequenceN = toAreacodeSequence(prefix);
        sequenceT = toPersonalFlag(callsign);
        // For JA1ABC with count 1: suffix ABC is 731, prefix index 0, area 1, flag 1, giving
        // 0x88002DB.
        return (sequenceA) | (sequenceBCD << 15) | (sequenceN << 23) | (sequenceT << 27);
    }

    //値の地域が合っているかチェック
    public static boolean isSameContext(String callsign, int value){
        // Bits 23 to 26 of the value hold the area, so 0x88002DB yields 1 and matches a prefix
        // such as JA1.
        return (toAreacodeSequence(callsign.toUpperCase().substring(0, 3)) == ((value >>> 23) & 0x0F));
    }

    //'a','b','c'(ABC)を数シーケンス値に変換
    private static int toSuffixSequence(String suffix){
        int value = 0;
        // Letters count from A=1 to Z=26 in base 26, so AB gives 28 and any shorter suffix sorts
        // below a longer one; three letters reach at most 18278, inside 15 bits.
        for(int ii = 0;ii < suffix.length();ii++) value = value * 26 + (suffix.charAt(ii) - 'A' + 1);
        return value;
    }

    //割り当て数の特殊補正
    private static int correctAssigncountForInner(String prefix, int assigncount){
        //内部的には特殊局はホントは２局割り当てられているので
        if(prefix.charAt(0) == '7') return 2;
        // Prefixes starting with 7 always count as round 2; JA1 to JA3 move up one from round 2
        // on.
        if("JA1 JA2 JA3".indexOf(prefix) != -1){
            if(assigncount >= 2) return assigncount + 1;
    	}
        return assigncount;
    }
    private static int correctAssigncountForOuter(String prefix, int assigncount){
        //内部的には特殊局はホントは２局割り当てられているので
        if(prefix.charAt(0) == '7') return 1;
        if("JA1 JA2 JA3".indexOf(prefix) != -1){
            return assigncount - 1;
    	}
        return assigncount;
    }

    //prefix 'abc'(DEF) から 値を出す
    private static int toPrefixSequence(String prefix,int assigncount){
        char char1 = prefix.charAt(0); // A
        char char2 = prefix.charAt(1); // B
        char char3 = prefix.charAt(2); // C

        switch(toAreacodeSequence(prefix)){
            case AREACODE_1: // 1 2
                if(assigncount == 1 && char1 == 'J'){
                    return "AHREFGIJKLMNOPQS".indexOf(char2);
                }else if(char1 == '7'){
                    // 7K1 gives 31 and 7N4 gives 31 + 3 + 12 = 46: the second letter is counted
                    // from K and the digit from 1 in steps of 4.
                    return "AHREFGIJKLMNOPQS".length() + "EFGHIJKLMNOPQRS".length()
                        + (char2 - 'K') + (char3 - '1') * 4; /* 7**1-4 */
                }else if(assigncount == 2){
                    return "AHREFGIJKLMNOPQS".length()
                        + "EFGHIJKLMNOPQRS".indexOf(char2);
                }else{
                    return "AHREFGIJKLMNOPQS".length()
                        + "EFGHIJKLMNOPQRS".length()
                        + 16  // J*1
                        + "AEFGHIJKLMNOPQRS".indexOf(char2) * (assigncount - 2);
                }
            case AREACODE_2:
            case AREACODE_3:
                if(assigncount == 1){
                    return "AHREFGIJKLMNOPQS".indexOf(char2);
                }else if(assigncount == 2){
                    return "AHREFGIJKLMNOPQS".length()
                        + "EFGHIJKLMNOPQRS".indexOf(char2);
                }else{
                    return "AHREFGIJKLMNOPQS".length()
                        + "EFGHIJKLMNOPQRS".length()
                        + "AEFGHIJKLMNOPQRS".indexOf(char2) * (assigncount - 2);
                }
            case AREACODE_OKINAWA: 
                return 0; //JS6は空にしとく
            default:
                if(assigncount == 1){
                    return "AHREFGIJKLMNOPQS".indexOf(char2);
                    //J*Aは例外的に存在しない扱い
                }else{
                    return "AHREFGIJKLMNOPQS".length()
                        + "AEFGHIJKLMNOPQRS".indexOf(char2) * (assigncount - 1);
                    //Aは２局目つかわないので
                }
        }
    }

    // プリフィックスから地域コードを得る
    private static int toAreacodeSequence(String prefix){
        char char1 = prefix.charAt(0); // A
        char char3 = prefix.charAt(2); // C

        if(prefix.equals("JS6")) 
            return AREACODE_OKINAWA;
        if(char1 == '7') 
            return AREACODE_1; // 7**
        return char3 - '0';
    }

    //個人局か否か
    private static int toPersonalFlag(String callsign){
        char char4 = callsign.charAt(3); // D
        return (char4 == 'Y' || char4 == 'Z')?0:1;
    }
    //フラグデータからこの値の割り当て数を得る
    public int GetAssigncountFromData(int flag, String callsign){
        // Keeps bits 20 and 21 of the flag, shifts right by 20, then reverses the inner correction
        // for the callsign's prefix.
        return correctAssigncountForOuter(callsign.substring(0,3),(flag & 0x300000) >> 20);
    }
}
