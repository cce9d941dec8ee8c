/*
 * Adapts MatrixOperation for one task: it is built from a Matrix or an int array, and both short
 * solve overloads end in the inherited two-argument solve with true. main writes two LaTeX files.
 * q.tex holds a generated matrix Q under a fixed heading line. a.tex wraps the solve output for
 * the same Q object, so the answer matches the question.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class ReverseMatrix extends MatrixOperation {
    public ReverseMatrix( Matrix current ){
        super( current );
    }
    public ReverseMatrix( int[][] value ){
        super( value );
    }

    public ExtendMatrix solve(){
        return solve( System.out );
    }

    public ExtendMatrix solve( PrintStream out ){
        // Fixes the second argument to true for every caller of the short overloads.
        return solve( out, true );
    }

    public static void main( String[] argv ){
        try {
            PrintStream ps =
                new PrintStream(new FileOutputStream(new File("q.tex")));
            PrintTeX pt = new PrintTeX();
            final Matrix Q = (new GenMatrix(3)).genMatrix();
            pt.setValue("Q",Q);
            ps.println( PrintTeX.texHead() );
            ps.println(
                "\u001b$B<!$N9TNs$N5U9TNs$r$b$H$a$J$5$$!#\u001b(B" );
            ps.println( pt.expandLine( "Q" ) );
            ps.println( PrintTeX.texTail() );
            ps.close();
            // The first stream is closed before it is replaced, so q.tex is complete before a.tex
            // is written.
            ps =
                new PrintStream(new FileOutputStream(new File("a.tex")));
            ReverseMatrix rm = new ReverseMatrix( Q );
            ps.println(PrintTeX.texHead());
            rm.solve(ps);
            ps.println(PrintTeX.texTail());
            ps.close();
        } catch( Exception e ) {
            // Any failure is only printed; a stream opened before the failure is not closed on
            // that path.
            e.printStackTrace();
        }
    }
}
