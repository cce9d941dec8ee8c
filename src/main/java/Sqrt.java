/**
 * ルート√について考慮した有理数クラス
 */
public class Sqrt extends TeXableNumber {
    /**
     * ZERO and ONE are the values 0·√1 and 1·√1, built with radicand 1 so they print as plain
     * rationals.
     */
    public static Sqrt ZERO = new Sqrt( new Rational(0), new Integral(1) );
    public static Sqrt ONE = new Sqrt( new Rational(1), new Integral(1) );
    /**
     * 実態としての数値部
     */
    private Rational out;
    /**
     * 平方根を計算するためのイメージとしての数値部
     */
    private Integral in;


    /**
     * A Sqrt stands for out·√in: out is the rational coefficient and in is the integer under the
     * root.
     */
    public Rational getOut(){
        return out;
    }
    public Integral getIn(){
        return in;
    }

    public Sqrt( Rational r, Integral i ){
        out = new Rational( r );
        in = new Integral( i );
    }
    /**
     * The value is (i/j)·√k; for example (1, 2, 3) gives √3/2, and the two-argument form fixes the
     * denominator to 1.
     */
    public Sqrt( int i, int j, int k ){
        out = new Rational( i, j );
        in = new Integral( k );
    }
    public Sqrt( int i, int k ){
        this( i, 1, k );
    }
    public Sqrt( Sqrt r ){
        this( r.getOut(), r.getIn() );
    }
    // 値の比較
    public boolean equalTo( Sqrt r ){
        // Compares the coefficient and the radicand separately, so two values are equal only when
        // both parts match.
        return
            out.equalTo(r.getOut())
            && in.equalTo(r.getIn());
    }
    // 0であるかの判定
    public boolean isZero(){
        // Only the coefficient is tested, so a zero coefficient counts as zero whatever the
        // radicand is.
        return out.isZero();
    }

    public String toString( final boolean mode ){
        StringBuffer sb = new StringBuffer();
        if( mode == TEX_MODE ){
            String b = "\\sqrt{";
            String e = "}";
            // When the radicand is 1, only the coefficient is printed. Otherwise a coefficient of
            // one is left out, so 2·√3 gives "2\sqrt{3}" and 1·√3 gives "\sqrt{3}".
            if( in.isOne() ){
                sb.append( out.toString( mode ) );
            } else {
                if( ! out.isOne() ){
                    sb.append( out.toString( mode ) );
                }
                sb.append( b ).append( in.toString( mode ) ).append( e );
            }
        } else {
            // Plain mode uses the Unicode radical sign with no closing mark, giving for example
            // "2√3".
            String b = "\u221a";
            String e = "";
            if( in.isOne() ){
                sb.append( out.toString( mode ) );
            } else {
                if( ! out.isOne() ){
                    sb.append( out.toString( mode ) );
                }
                sb.append( b ).append( in.toString( mode ) ).append( e );
            }

        }
        return sb.toString();
    }

    public Sqrt copyTo( Sqrt s ){
        out.copyTo( s.getOut() );
        in.copyTo( s.getIn() );
        return this;
    }

    public Sqrt mul( Sqrt s ){
        if( ! isZero() ){
            if( s.isZero() ){
                copyTo( ZERO );
            } else {
                // Radicands and coefficients are multiplied in place. Then t, taken from
                // Integral.sqrt of the new radicand, moves t² out of the root when t > 1. For
                // example, with in = 12 and t = 2, in becomes 3 and out is doubled, so √12 turns
                // into 2√3.
                in.mul( s.getIn() );
                out.mul( s.getOut() );
                int t = Integral.sqrt( in.getValue() );
                if( t > 1 ){
                    in.div( t*t );
                    out.mul( t );
                }
            }
        }
        return this;
    }
    public static Sqrt inverse( Sqrt s ){
        Integral in = s.getIn();
        // Uses 1/(a√n) = √n/(a·n): the inverted coefficient is divided by the radicand and the
        // radicand is kept. For example, 2√3 becomes (1/6)√3.
        return new Sqrt(
            (Rational.inverse( s.getOut() ))
            .div(in),
            in
        );
    }
    public Sqrt div( Sqrt s ){
        // Multiplies this object in place by the inverse of s.
        return mul( inverse( s ) );
    }
    public Sqrt div( Integral i ){
        // Only the coefficient is divided; the radicand is left as it is.
        out.div(i);
        return this;
    }
    public boolean isNegative(){
        return out.isNegative();
    }
    public static Sqrt mul( Sqrt s, Sqrt t ){
        // The static forms work on a new Sqrt built from s, so they don't change it through this
        // call.
        return (new Sqrt( s) ).mul( t );
    }
    public static Sqrt div( Sqrt s, Integral t ){
        return (new Sqrt( s) ).div( t );
    }
    public static void main( String[] argv ){
        Sqrt s = Integral.toSqrt( 12 );
        Sqrt t = Integral.toSqrt( 36 );
        Sqrt u = Integral.toSqrt( 6 );
        System.out.println( "Sqrt(12)=" + s );
        System.out.println( "Sqrt(36)=" + t );
        System.out.println( "Sqrt(12)=" + s.toTeX() );
        System.out.println( "Sqrt(36)=" + t.toTeX() );
        System.out.println( s+"*"+u+"="+mul( s,u ) );
    }
}
