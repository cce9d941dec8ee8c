/*
 * Tests Integral, Rational and Sqrt arithmetic together with their plain and TeX forms.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 整数・有理数・平方根つきの数のテスト。
 */
public class NumberTest {
    @Test
    public void integralArithmeticGcmAndSqrt(){
        Integral x = new Integral( 48 );
        Integral y = new Integral( 18 );
        assertEquals( 66, Integral.add( x, y ).getValue() );
        assertEquals( 30, Integral.sub( x, y ).getValue() );
        assertEquals( 864, Integral.mul( x, y ).getValue() );
        assertEquals( 2, Integral.div( x, y ).getValue() );
        // gcm of 48 and 18 is their greatest common divisor, 6.
        assertEquals( 6, Integral.gcm( x, y ).getValue() );
        // 12 = 4·3 gives 2√3, and the perfect square 36 prints as the plain integer 6.
        assertEquals( "2√3", Integral.toSqrt( 12 ).toString() );
        assertEquals( "6", Integral.toSqrt( 36 ).toString() );
    }

    @Test
    public void rationalArithmeticAndForms(){
        Rational x = new Rational( 5, 6 );
        Rational z = new Rational( 5, 9 );
        assertEquals( "5/6", x.toString() );
        assertEquals( "\\frac{5}{6}", x.toTeX() );
        assertEquals( "-\\frac{5}{6}", Rational.negative( x ).toTeX() );
        // 15/18 + 10/18 = 25/18.
        assertEquals( "25/18", Rational.add( x, z ).toString() );
        assertEquals( "5/18", Rational.sub( x, z ).toString() );
        assertEquals( "25/54", Rational.mul( x, z ).toString() );
        // (5/6)·(9/5) = 45/30 = 3/2.
        assertEquals( "3/2", Rational.div( x, z ).toString() );
        assertEquals( "6/5", Rational.inverse( x ).toString() );
        // x still reads 5/6 after the static operations above.
        assertEquals( "5/6", x.toString() );
    }

    @Test
    public void rationalIsReducedWithSignOnNumerator(){
        // 4/−6 reduces to −2/3 with the sign on the numerator, 0/5 prints as 0, and −6/−3 prints
        // as the integer 2.
        assertEquals( "-2/3", new Rational( 4, -6 ).toString() );
        assertEquals( "0", new Rational( 0, 5 ).toString() );
        assertEquals( "2", new Rational( -6, -3 ).toString() );
    }

    @Test
    public void sqrtStaysSquareFree(){
        Sqrt s = Integral.toSqrt( 12 );
        assertEquals( "2\\sqrt{3}", s.toTeX() );
        // 2√3·√6 = 2√18 = 6√2.
        assertEquals( "6√2", Sqrt.mul( s, Integral.toSqrt( 6 ) ).toString() );
        // 1/√3 = √3/3, printed as 1/3√3.
        assertEquals( "1/3√3", Sqrt.inverse( Integral.toSqrt( 3 ) ).toString() );
        // div is an instance method, here called on new Sqrt(s): 2√3 / √3 = 2.
        assertEquals( "2", new Sqrt( s ).div( Integral.toSqrt( 3 ) ).toString() );
    }
}
