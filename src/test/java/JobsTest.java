/*
 * One test per command-line job, each run through its main on the shipped sample data and tables.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JobsTest{

    /**
     * Each test gets a fresh directory that is deleted afterwards; genclass runs inside it, so the
     * files it writes never overwrite the committed tables they are compared with.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A Runnable cannot throw checked exceptions, so this lets a lambda that calls a job's main be
     * passed to stdout.
     */
    interface Job{
        void run() throws Exception;
    }

    /**
     * Swaps System.out for an in-memory buffer, runs the job and restores the old stream in
     * finally, so a failing job does not leave later tests printing into the buffer.
     */
    static String stdout(Job job) throws Exception{
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The buffer is encoded and decoded as UTF-8, so the Japanese output reads back unchanged
        // whatever the platform charset is.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try{
            job.run();
        }finally{
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    @Test
    public void cassignUtilPrintsSequenceValue() throws Exception{
        assertEquals("value = 0x88002db", stdout(() -> CassignUtil.main(new String[]{"JA1ABC", "1"})).trim());
        assertEquals("value = 0x90002db", stdout(() -> CassignUtil.main(new String[]{"JA2ABC", "1"})).trim());
    }

    @Test
    public void getAssignPrintsMonthOfEachRound() throws Exception{
        // Splitting on \R accepts any line break, so the checks do not depend on the platform line
        // separator.
        String[] lines = stdout(() -> GetAssign.main(new String[]{"JH1ABC"})).split("\\R");
        assertEquals("Assign count = 2", lines[0]);
        assertTrue(lines[1], lines[1].startsWith("2001年3月開局("));
        assertTrue(lines[2], lines[2].startsWith("2003年9月開局("));
        assertEquals("End of execution...", lines[3]);
    }

    @Test
    public void genclassWritesCommittedTables() throws Exception{
        // Finds the directory the compiled genclass was loaded from, which becomes the classpath
        // of the child JVM.
        File classes = new File(genclass.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // The child's working directory is the temporary folder, so its relative output files land
        // there. The data path is made absolute because the working directory changes. inheritIO
        // sends the child's output to the test log.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes.getPath(),
                "genclass", new File("assign.dat").getAbsolutePath())
                .directory(tmp.getRoot()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // The comparison is byte for byte, so the committed seqdata.java and datedata.java must be
        // regenerated whenever assign.dat changes.
        for(String name : new String[]{"seqdata.java", "datedata.java"}){
            assertArrayEquals(name, Files.readAllBytes(new File("src/main/java", name).toPath()),
                    Files.readAllBytes(new File(tmp.getRoot(), name).toPath()));
        }
    }

    @Test
    public void checkdbReportsEveryColumnThatGoesDown() throws Exception{
        List<String> data = Files.readAllLines(new File("assign.dat").toPath());
        File reversed = tmp.newFile();
        // Writing the first two data lines in swapped order makes values go down from one line to
        // the next, which checkdb must report for each column affected.
        Files.write(reversed.toPath(), List.of(data.get(1), data.get(0)));
        String[] lines = stdout(() -> checkdb.main(new String[]{reversed.getPath()})).split("\\R");
        assertEquals(22, lines.length);
        assertTrue(lines[0], lines[0].matches("error : JA1XZZ prev:JH1XZZ\\(0x[0-9a-f]+\\) current:0x[0-9a-f]+ assigncount=1"));
    }
}
