/*
 * Tests the string and TeX forms of Vector and Matrix, their arithmetic, and row operations held
 * as PrimitiveOperator objects. The final test shows that each kind of operation applied to a
 * matrix gives the same result as a left product by its toMatrix form.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ベクトル・行列・基本変形のテスト。
 */
public class MatrixTest {
	/**
	 * Row 1 of A is twice row 0.
	 */
	private static final int[][] A = {{1,2,3},{2,4,6},{3,9,27}};
	private static final int[][] B = {{-2,0,5},{1,-3,2},{0,-2,4}};

	@Test
	public void vectorOperationsAndForms() {
		Vector v = new Vector(new int[] {1,2,3});
		Vector w = new Vector(new int[] {-2,0,5});
		assertEquals("(1,2,3)", v.toString());
		assertEquals("\\left(\\begin{array}{r}1\\\\2\\\\3\\end{array}\\right)", v.toTeX());
		assertEquals("(-1,2,8)", Vector.add(v,w).toString());
		// Inner product: 1·(-2) + 2·0 + 3·5 = 13.
		assertEquals("13", Vector.innerProduct(v,w).toString());
		assertEquals("(-5/6,-5/3,-5/2)", Vector.scalarProduct(new Rational(-5,6),v).toString());
		// toUnit(1) on a length-3 vector gives a 1 at index 1 and zeros elsewhere.
		assertEquals("(0,1,0)", new Vector(3).toUnit(1).toString());
	}

	@Test
	public void matrixOperationsAndForms() {
		Matrix a = new Matrix(A);
		Matrix b = new Matrix(B);
		assertEquals("((1,2,3),(2,4,6),(3,9,27))", a.toString());
		assertEquals("\\left(\\begin{array}{rrr}1&2&3\\\\2&4&6\\\\3&9&27\\end{array}\\right)", a.toTeX());
		assertEquals("((-1,2,8),(3,1,8),(3,7,31))", Matrix.add(a,b).toString());
		// First row: (1·-2+2·1+3·0, 0−6−6, 5+4+12) = (0,-12,21).
		assertEquals("((0,-12,21),(0,-24,42),(3,-81,141))", Matrix.product(a,b).toString());
		assertEquals("(14,28,102)", Matrix.mul(a,new Vector(new int[] {1,2,3})).toString());
		assertEquals("((-1,-2,-3),(-2,-4,-6),(-3,-9,-27))", Matrix.scalarProduct(-1,a).toString());
		assertEquals("((0,0,0),(0,0,0),(0,0,0))", a.getZero().toString());
		assertEquals("((1,0,0),(0,1,0),(0,0,1))", a.getOne().toString());
	}

	@Test
	public void rowOperationsOnAMatrix() {
		Matrix m = new Matrix(B);
		// clearElement changes m itself and returns the operator used: row 1 becomes (1,-3,2) +
		// 1/2·(-2,0,5) = (0,-3,9/2).
		PrimitiveOperator o = m.clearElement(1,0);
		assertEquals("((-2,0,5),(0,-3,9/2),(0,-2,4))", m.toString());
		assertEquals("(1) = (1) +1/2*(0)", o.toString());
		assertEquals("(1) = (1) +\\frac{1}{2}\\times(0)", o.toTeX());
		// The two-argument constructor denotes a row swap.
		assertEquals("(2)\\leftrightarrow(1)", new PrimitiveOperator(2,1).toTeX());
		// Row 2 plus −2/3 times row 1: (0,-2,4) + (0,2,-3) = (0,0,1).
		m.primitiveOperation(2,1,new Rational(-2,3));
		assertEquals("((-2,0,5),(0,-3,9/2),(0,0,1))", m.toString());
	}

	@Test
	public void eachKindOfRowOperationEqualsItsLeftProduct() {
		Matrix m = new Matrix(new int[][] {{1,2,3},{1,4,9},{1,3,9}});
		// The three kinds tested are adding −1×row 1 to row 2, scaling row 2 by −5, and swapping
		// rows 2 and 1.
		PrimitiveOperator[] ops = {
			new PrimitiveOperator(2,1,-1),
			new PrimitiveOperator(2,new Rational(-5)),
			new PrimitiveOperator(2,1)
		};
		String[] expected = {
			"((1,2,3),(1,4,9),(0,-1,0))",
			"((1,2,3),(1,4,9),(-5,-15,-45))",
			"((1,2,3),(1,3,9),(1,4,9))"
		};
		for(int i = 0 ; i < ops.length ; i++) {
			// apply is given a new Matrix built from m, and the next line compares it with the
			// product of toMatrix(m) and m.
			assertEquals(expected[i], ops[i].apply(new Matrix(m)).toString());
			assertEquals(expected[i], Matrix.product(ops[i].toMatrix(m),m).toString());
		}
	}
}
