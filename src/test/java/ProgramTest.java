/*
 * Runs PrintTeX and ReverseMatrix as whole programs. Standard output is captured for
 * PrintTeX.main, and PrintTeX name expansion is checked. ReverseMatrix.main writes q.tex and a.tex
 * in the working directory; the test parses the matrix back out of q.tex and recomputes the
 * expected answer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

/**
 * PrintTeX と ReverseMatrix のプログラムとしてのテスト。
 */
public class ProgramTest {
    @Test
    public void printTeXPrintsAWholeDocument(){
        // System.out is restored in the finally block so later output is not lost, even if main
        // throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut( new PrintStream( out, true ) );
        try {
            PrintTeX.main( new String[0] );
        } finally {
            System.setOut( stdout );
        }
        String tex = out.toString();
        assertTrue( tex.startsWith( PrintTeX.texHead() ) );
        assertTrue( tex.trim().endsWith( "\\end{document}" ) );
        Matrix a = new Matrix( new int[][]{ { 1, 2, 3 }, { 2, 4, 6 }, { 3, 9, 27 } } );
        Rational r = new Rational( -5, 6 );
        // The document must contain a display block showing −5/6 times A equal to the scaled
        // matrix.
        assertTrue( tex.contains( "\\[\n" + r.toTeX() + " " + a.toTeX() + " = "
            + Matrix.scalarProduct( r, a ).toTeX() + " \n\\]" ) );
    }

    @Test
    public void expandReplacesOnlyRegisteredNames(){
        PrintTeX pt = new PrintTeX();
        pt.setValue( "r", new Rational( 1, 2 ) );
        // The registered name r is replaced by its TeX form, while x and = are kept.
        assertEquals( "x = \\frac{1}{2} ", pt.expand( "x = r" ) );
        // expandLine wraps the expansion in \[ and \] lines.
        assertEquals( "\\[\n\\frac{1}{2} \n\\]\n", pt.expandLine( "r" ) );
    }

    @Test
    public void reverseMatrixWritesQuestionAndAnswer() throws Exception {
        ReverseMatrix.main( new String[0] );
        String q = new String( Files.readAllBytes( Paths.get( "q.tex" ) ), "UTF-8" );
        String a = new String( Files.readAllBytes( Paths.get( "a.tex" ) ), "UTF-8" );
        // Adding 5 skips "{rrr}"; the body ends where \end{array} begins.
        String body = q.substring( q.indexOf( "{rrr}" ) + 5, q.indexOf( "\\end{array}" ) );
        // The Java literal is the regex \\\\, which splits on the literal double backslash that
        // ends a TeX row.
        String[] rows = body.split( "\\\\\\\\" );
        int[][] v = new int[3][];
        for( int i = 0; i < 3; i++ ){
            v[i] = Arrays.stream( rows[i].split( "&" ) ).mapToInt( Integer::parseInt ).toArray();
            // Every generated entry must lie between 0 and 8 inclusive.
            for( int x : v[i] ) assertTrue( 0 <= x && x <= 8 );
        }
        assertTrue( q.startsWith( PrintTeX.texHead() ) );
        assertTrue( a.startsWith( PrintTeX.texHead() ) );
        Matrix m = new Matrix( v );
        ExtendMatrix em = new ReverseMatrix( m ).solve( null );
        // The answer must contain back·m = front, rebuilt from the parsed question matrix.
        assertTrue( a.contains( em.getBack().toTeX() + m.toTeX() + "&=&" + em.getFront().toTeX() ) );
    }
}
