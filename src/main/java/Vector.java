/**
 * 有理数を成分とするベクトル。
 */
public class Vector
    extends TeXableNumber
    implements Number {
    /**
     * Holds size components; every constructor fills each slot with a Rational object.
     */
    private Rational[] member;
    private int size;
    public Rational getAt( int i ){
        return member[i];
    }
    public void setAt( int i, Rational r ){
        // Calls copyTo on the stored element with r instead of storing r itself, so the array
        // keeps its own Rational objects.
        member[i].copyTo( r );
    }
    public int getSize(){
        return size;
    }
    public Vector( int s ){
        size = s;
        member = new Rational[s];
        int i;
        for( i = 0; i < s; i++ ){
            member[i] = new Rational();
        }
    }
    public Vector( int[] m ){
        size = m.length;
        member = new Rational[size];
        int i;
        for( i = 0; i < size; i++ ){
            member[i] = new Rational( m[i]);
        }
    }
    public Vector( Vector m ){
        // Builds fresh components first and then fills them from m through copyTo.
        this( m.getSize() );
        copyTo( m );
    }
    public Vector copyTo( Vector p ){
        int i;
        // Loops over this vector's size, so p needs at least that many components.
        for( i = 0; i < size; i++ ){
            member[i].copyTo( p.getAt(i) );
        }
        return this;
    }
    public Vector toZero(){
        int i;
        for( i = 0; i < size; i++ ){
            member[i].toZero();
        }
        return this;
    }
    public Vector toUnit( int a ){
        // Clears every component, then sets component a to one, which gives the a-th standard
        // basis vector; a must lie in 0..size-1.
        this.toZero();
        member[a].toOne();
        return this;
    }
    public Vector add( Vector m ){
        int i;
        // Adds m component by component in place and returns this so calls can be chained; m needs
        // at least size components.
        for( i = 0; i < size; i++ ){
            member[i].add( m.getAt(i) );
        }
        return this;
    }
    public Vector scalarProduct( int a ){
        int i;
        for( i = 0; i < size; i++ ){
            member[i].mul(a);
        }
        return this;
    }
    public Vector scalarProduct( Integral a ){
        int i;
        for( i = 0; i < this.size; i++ ){
            this.member[i].mul( a );
        }
        return this;
    }
    public Vector scalarProduct( Rational r ){
        int i;
        for( i = 0; i < this.size; i++ ){
            this.member[i].mul( r );
        }
        return this;
    }
    /**
     * ベクトル Vector 同士の内積を計算。スカラーとして戻す
     */
    public Rational innerProduct( Vector m ){
        int i;
        Rational a = new Rational();
        // Each product comes from the static Rational.mul and is added into a fresh accumulator.
        // For example, (1,2,3)·(-2,0,5) = -2 + 0 + 15 = 13.
        for( i = 0; i < this.size; i++ ){
            a.add(
                Rational.mul( this.member[i], m.getAt(i) )
            );
        }
        return a;
    }

    public Vector mul( Rational r ){
        return scalarProduct( r );
    }
    public Vector mul( int a){
        return scalarProduct( a );
    }
    /**
     * With a Vector argument, mul means the inner product and returns a Rational. With a Rational
     * or int argument, it scales this vector in place.
     */
    public Rational mul( Vector m ){
        return innerProduct( m );
    }

    public static Vector add( Vector a, Vector b ){
        // The static add, scalarProduct and scalar mul forms work on a new Vector built from their
        // first vector argument and return that copy.
        return (new Vector( a )).add( b );
    }
    public static Vector scalarProduct(
        Rational r, Vector m
    ) {
        return(new Vector( m )).scalarProduct( r );
    }
    public static Rational innerProduct( Vector a,Vector b ){
        return( a.innerProduct( b ) );
    }
    public static Vector mul( Vector a, Rational r ){
        return( (new Vector( a )).mul( r ) );
    }
    public static Vector mul( Vector a, int i ){
        return( (new Vector( a )).mul( i ) );
    }
    public static Rational mul( Vector a, Vector b ){
        return( a.mul( b ) );
    }

    public String toString( final boolean mode ){
        // TeX mode typesets a column with an array environment and \\ row breaks, while plain mode
        // gives a comma-separated list such as "(1,2,3)".
        final String b = (mode == TEX_MODE) ? "\\left(\\begin{array}{r}" : "(";
        final String c = (mode == TEX_MODE) ? "\\\\" : ",";
        final String e = (mode == TEX_MODE) ? "\\end{array}\\right)" : ")";
        StringBuffer sb = new StringBuffer(b);
        int i;
        // The loop adds a separator after every component but the last and leaves i at size-1, so
        // the last component is appended after it without one.
        for(i = 0; i < size - 1; i++ ){
            sb.append( member[i].toString( mode ) );
            sb.append( c );
        }
        sb.append( member[i].toString( mode ) );
        sb.append( e );
        return sb.toString();
    }

    public static void main( String [] argv ){
        // Demonstrates plain and TeX output, addition, the inner product and scaling by -5/6.
        int[] a = { 1,2,3 };
        Vector v = new Vector( a );
        System.out.println( v );
        System.out.println( v.toTeX() );

        int[] b = {-2,0,5};
        Vector w = new Vector( b );
        System.out.println( v+"+"+w+"="+add( v,w ) );
        System.out.println( "("+v+","+w+")="+innerProduct( v,w ));

        Rational r = new Rational( -5,6 );
        System.out.println( ""+r+"*"+v+"="+scalarProduct(r,v));
    }
}
