/**
 * 有理数
 */
public class Rational extends TeXableNumber implements Number {
    /**
     * Both parts are mutable Integral objects that the arithmetic methods overwrite in place.
     */
    private Integral numerator;
    private Integral denominator;
    // アクセッサ
    public Integral getNumerator(){ return numerator; }
    public Integral getDenominator(){ return denominator; }
    // 正規化。
    public Rational normalaize(){
        // Brings the value to one form: zero becomes 0/1, any nonzero value over zero becomes 1/0,
        // otherwise the sign moves to the numerator. Both parts are then divided by the
        // Integral.euclid result when it exceeds 1. For example, (5, -6) becomes -5/6.
        int l = numerator.getValue();
        int m = denominator.getValue();
        if( l == 0 ){
            m = 1;
        } else if( m == 0 ){
            l = 1;
        } else {
            if( m < 0 ){
                m = - m;
                l = - l;
            }
            int n = Integral.euclid(m,l);
            if( n > 1 ){
                m /= n;
                l /= n;
            }
        }
        numerator.setValue( l );
        denominator.setValue( m );
        return this;
    }
    // 2つの int でコンストラクト。約分を行う。
    public Rational( int number, int denom ){
        // New Integral objects are created from plain ints, so every constructor path leaves this
        // value sharing no parts with its argument.
        numerator = new Integral( number );
        denominator = new Integral( denom );
        normalaize();
    }
    public Rational( int number ){
        this( number, 1 );
    }
    public Rational(){
        this( 0 );
    }
    public Rational( Integral number, Integral denom ){
        this( number.getValue(), denom.getValue() );
    }
    public Rational( Integral i ){
        this( i.getValue(), 1 );
    }
    public Rational( Rational r ){
        // Reads the parts of r through the int constructor, so the copy is independent of r.
        this( r.getNumerator(), r.getDenominator() );
    }
    public Rational copyTo( Rational r ){
        // Writes this value into r's parts and returns this, not r.
        numerator.copyTo( r.getNumerator() );
        denominator.copyTo( r.getDenominator() );
        return this;
    }
    // コンストラクト後数値変化あり
    public Rational toNegative(){
        numerator.toNegative();
        return this;
    }
    public String toString( final boolean mode ){
        // The TeX form puts the sign outside \frac; this is correct because normalaize keeps the
        // denominator positive. For example, -5/6 gives "-\frac{5}{6}".
        if (denominator.isOne() ) {
            return numerator.toString( mode );
        } else {
            if( mode == TEX_MODE ) {
                return
                    (numerator.isNegative() ? "-" : "")
                    + "\\frac{"
                    + Math.abs(numerator.getValue())
                    + "}{" +
                    denominator.toTeX()
                    + "}";
            } else {
                return
                    numerator.toString()
                    + "/" +
                    denominator.toString();
            }
        }
    }
    public Rational changeSign(){
        numerator.changeSign();
        return this;
    }
    public boolean isZero(){ return numerator.isZero(); }
    public boolean isOne(){ return numerator.isOne() && denominator.isOne(); }
    public boolean isNegative(){ return numerator.isNegative(); }

    public static Rational negative( Rational r ){
        // Works on a copy, so r itself is never changed.
        return ((new Rational( r )).changeSign());
    }
    public static Rational inverse( Rational r ){
        // Swaps the parts and normalizes; the inverse of 0/1 becomes 1/0 through normalaize's
        // zero-denominator case.
        return new Rational( r.getDenominator(),r.getNumerator() );
    }

    public Rational add( Rational r ){
        int l = denominator.getValue();
        int m = r.getDenominator().getValue();
        // Cross-multiplies: a/l + b/m = (a·m + b·l)/(l·m). For example, 5/6 + 5/9 gives 75/54
        // before normalaize reduces it.
        numerator.setValue( numerator.getValue() * m + r.getNumerator().getValue() * l );
        denominator.setValue( l * m );
        // The instance methods mutate and return this; the static versions below copy their first
        // argument first.
        return this.normalaize();
    }
    public Rational sub( Rational r ){
        return this.add( Rational.negative( r ) );
    }
    public Rational mul( Rational r ){
        int l = denominator.getValue();
        int m = r.getDenominator().getValue();
        int j = numerator.getValue();
        int k = r.getNumerator().getValue();
        // Multiplies the parts straight across, then normalizes.
        denominator.setValue( l * m );
        numerator.setValue( j * k );
        return this.normalaize();
    }
    public Rational div( Rational r ){
        return this.mul( Rational.inverse( r ) );
    }
    public Rational mul( int n ){
        numerator.mul( n );
        return this.normalaize();
    }
    public Rational div( int n ){
        // Scales the denominator; a negative n is moved back to the numerator by normalaize. For
        // example, 5/6 div 2 gives 5/12.
        denominator.mul( n );
        return this.normalaize();
    }

    public Rational div( Integral n ){
        return this.div( n.getValue() );
    }
    public Rational mul( Integral n ){
        return this.mul( n.getValue() );
    }
    public boolean equalTo( Rational n ){
        // Compares the parts separately, so values are equal only when both are stored in the same
        // normalized form.
        return
            numerator.equalTo(n.getNumerator())
            && denominator.equalTo(n.getDenominator());
    }

    public Rational toZero(){
        numerator.toZero();
        // Sets the same 0/1 form that normalaize produces for zero.
        denominator.toOne();
        return this;
    }
    public Rational toOne(){
        numerator.toOne();
        denominator.toOne();
        return this;
    }

    public static Rational add( Rational m, Rational n ){
        // Copies m first, so neither argument is changed.
        return new Rational( m ).add( n );
    }
    public static Rational sub( Rational m, Rational n ){
        return new Rational( m ).sub( n );
    }
    public static Rational mul( Rational m, Rational n ){
        return new Rational( m ).mul( n );
    }
    public static Rational div( Rational m, Rational n ){
        return new Rational( m ).div( n );
    }


    public static void main( String[] argv ){
        Rational x = new Rational( 5,6 );
        Rational y = new Rational( 6,3 );
        Rational z = new Rational( 5,9 );
        System.out.println( "Rational(5,6)=" + x );
        System.out.println( "Rational(6,3)=" + y );
        System.out.println( "Rational(5,6)=" + x.toTeX() );
        System.out.println( "Rational(6,3)=" + y.toTeX() );
        System.out.println(
            "("+x+")+("+z+")="
            + add( x,z )
        );
        System.out.println( "("+x+")-("+z+")="+sub( x,z ));
        System.out.println( "("+x+")*("+z+")="+mul( x,z ));
        System.out.println( "("+x+")/("+z+")="+div( x,z ));
    }
}
