/**
 * Wraps a mutable int with arithmetic that changes the value in place and returns the same object
 * for chaining, while the static forms copy the first operand and leave both inputs unchanged. It
 * also provides a Euclidean greatest common divisor, a split of an integer into a square factor
 * and a remainder for Sqrt, and a plain decimal text form.
 */
public class Integral extends TeXableNumber implements Number {

	private int v;

	public int getValue() { return v; }

	public void setValue(int v) { this.v = v; }

	public Integral(int v) { this.v = v; }
	public Integral(Integral i) { this(i.getValue()); }
	public Integral(String s) throws NumberFormatException {
		this(Integer.parseInt(s)); }

	/**
	 * Each of these four overwrites v and returns this; div truncates toward zero as Java int
	 * division does, so 48 div 18 leaves 2, and a zero divisor throws ArithmeticException.
	 */
	public Integral add(int i) { v += i ; return this; }
	public Integral sub(int i) { v -= i ; return this; }
	public Integral mul(int i) { v *= i ; return this; }
	public Integral div(int i) { v /= i ; return this; }

	public boolean equalTo(int i) { return v == i ; }

	public Integral add(Integral i) { return add(i.getValue()); }
	public Integral sub(Integral i) { return sub(i.getValue()); }
	public Integral mul(Integral i) { return mul(i.getValue()); }
	public Integral div(Integral i) { return div(i.getValue()); }

	public Integral changeSign() {
		v = - v;
		return this;
	}

	public boolean equalTo(Integral i) { return equalTo(i.getValue()); }

	public boolean isZero() { return equalTo(0); }
	public boolean isOne() { return equalTo(1); }

	/**
	 * Takes the value of i into this object and leaves i itself untouched.
	 */
	public Integral copyTo(Integral i) {
		v = i.getValue();
		return this; }

	public boolean isNegative() { return v < 0; }

	public Integral toZero() {
		setValue(0);
		return this; }

	public Integral toOne() {
		setValue(1);
		return this; }

	public Integral toNegative() {
		setValue(- getValue());
		return this; }

	public Sqrt toSqrt() {
		return toSqrt(getValue()); }

	public static Integral add(Integral i,Integral j) {
		return new Integral(i).add(j); }

	public static Integral sub(Integral i,Integral j) {
		return new Integral(i).sub(j); }

	public static Integral mul(Integral i,Integral j) {
		return new Integral(i).mul(j); }

	public static Integral	div(Integral i,Integral j) {
		return new Integral(i).div(j); }

	public static boolean	equalTo(Integral i,Integral j) {
		return i.equalTo(j); }

	public static Integral gcm(Integral i,Integral j) {
		return new Integral(euclid(i.getValue(),j.getValue())); }

	/**
	 * Splits i as out times the square root of in, where out is the largest integer whose square
	 * divides i: 48 gives out 4 and in 3. Zero returns the shared constant instead.
	 */
	public static Sqrt toSqrt(int i) {
		if ( i == 0 ) return Sqrt.ZERO;
		int out = sqrt(i);
		int in = i / (out * out);
		return new Sqrt(out,in); }

	public static Sqrt toSqrt(Integral i) {
		return toSqrt(i.getValue()); }

	/**
	 * The remainder steps from (48, 18) run (18, 12), (12, 6), (6, 0) and return 6; a negative
	 * result is made positive, and two zeros give 0.
	 */
	public static int euclid(int i,int j) {
		for(int k ; j != 0 ;) { k = i % j; i = j; j = k; }
		if ( i < 0 ) i = - i;
		return i;
	}

	public static int sqrt(int i) {
		int a = 1;
		if ( i <= 0 ) return 0;
		for(int p = 2; p * p <= i ; p++) {
			for( ; i % (p * p) == 0 ; i /= (p * p))
				a *= p;
		}
		return a;
	}

	public String toString(boolean isTeX) {
		return Integer.toString(getValue());
	}

	public static void main(String args[]) {
		Integral x = new Integral(48);
		Integral y = new Integral(18);

		System.out.println(x + "+" + y + "=" + add(x,y));
		System.out.println(x + "-" + y + "=" + sub(x,y));
		System.out.println(x + "*" + y + "=" + mul(x,y));
		System.out.println(x + "/" + y + "=" + div(x,y));
		System.out.println("("+ x + "," + y+")=" + gcm(x,y));
	}
}
