/*
 * The rules the jobs rest on: how many rounds a callsign has, the order of prefixes across rounds,
 * the date template, the table search's errors and the round count kept in a flag.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class RulesTest{

    @Test
    public void maxAssigncountFollowsPrefixAndArea(){
        // A lowercase club callsign is still given a single round.
        assertEquals("club", 1, CassignUtil.getMaxAssigncount("jh1yab"));
        assertEquals("special", 1, CassignUtil.getMaxAssigncount("7K1ABC"));
        assertEquals("area 1 with A", 1, CassignUtil.getMaxAssigncount("JA1ABC"));
        assertEquals("area 2", 2, CassignUtil.getMaxAssigncount("JH2ABC"));
        assertEquals("area 6 with A", 2, CassignUtil.getMaxAssigncount("JA6ABC"));
        // Area 6 gets two rounds only with A as its second letter. JH6 falls through to one round.
        assertEquals("area 6 falls through", 1, CassignUtil.getMaxAssigncount("JH6ABC"));
    }

    @Test
    public void prefixIndexRisesFromRoundToRound(){
        // The last callsign of round 1 must sort below the first callsign of round 2 for each
        // prefix and area tried.
        assertTrue(CassignUtil.toSequence("JS1XZZ", 1) < CassignUtil.toSequence("JE1AAA", 2));
        assertTrue(CassignUtil.toSequence("7N4XZZ", 1) < CassignUtil.toSequence("JA1AAA", 2));
        assertTrue(CassignUtil.toSequence("JS2XZZ", 1) < CassignUtil.toSequence("JE2AAA", 2));
    }

    @Test
    public void dateStringReplacesFirstOfEachToken(){
        // Month indexes are year*12 plus a zero-based month, so 4 prints as 5. Only the first MM
        // is replaced and the second stays literal.
        assertEquals("2001/1/5 MM", GetAssign.getDateString("YYYY/YY/MM MM", 2001 * 12 + 4));
        Calendar cal = Calendar.getInstance();
        int now = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
        // Lowercase tokens give the time elapsed since the current month: 30 months print as 2
        // years and 6 months.
        assertEquals("2年6か月前", GetAssign.getDateString("yy年mmか月前", now - 30));
    }

    @Test
    public void tableSearchFindsFirstMonthOrReportsWhyNot(){
        TableSearch found = new TableSearch("JH1ABC", 2);
        assertFalse(found.isError());
        // Round 2 of JH1ABC begins at zero-based month 8 of 2003.
        assertEquals(2003 * 12 + 8, found.getLowerDate());
        // A callsign with no data and one not yet assigned get different error messages.
        assertEquals("データが登録されていないコールサイン", new TableSearch("JA1ABC", 1).getErrorMessage());
        assertEquals("まだ割り当てられていないかデータが登録されていないコールサイン",
                new TableSearch("JS6XAA", 1).getErrorMessage());
    }

    @Test
    public void assigncountFromDataReadsBits20And21(){
        CassignUtil util = new CassignUtil();
        // The round count is taken from bits 20 and 21. Adding 0xfffff changes nothing, which
        // shows the low 20 bits are ignored.
        assertEquals(1, util.GetAssigncountFromData(0x100000, "JE1ABC"));
        assertEquals(3, util.GetAssigncountFromData(0x300000 | 0xfffff, "JE1ABC"));
        // For JA1 the same bits give 2, not 3, and a special callsign always gives 1.
        assertEquals("inner correction undone", 2, util.GetAssigncountFromData(0x300000, "JA1"));
        assertEquals("special", 1, util.GetAssigncountFromData(0x300000, "7K1ABC"));
    }
}
