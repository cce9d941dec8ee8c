/*
 * JUnit tests for the elimination solvers. DiagonalMatrix and ReverseMatrix each return an
 * ExtendMatrix whose front is the reduced matrix and whose back gathers the row operations, so
 * most tests check that front equals back times the input. A PrintStream given to solve receives
 * the steps as LaTeX, and null is passed wherever that output is not checked. The last test drives
 * MatrixOperation directly with a right-hand vector.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * 掃き出し法による対角化・逆行列・連立一次方程式のテスト。
 */
public class EliminationTest {
	/**
	 * String form of the 3×3 identity, expected both as the front of an inverse and as c times
	 * that inverse.
	 */
	private static final String E = "((1,0,0),(0,1,0),(0,0,1))";

	@Test
	public void diagonalisationPrintsStepsAndGivesPAequalsR() {
		Matrix b = new Matrix(new int[][] {{-2,0,5},{1,-3,2},{0,-2,4}});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The autoflush stream collects the LaTeX steps written during solve.
		ExtendMatrix em = new DiagonalMatrix(b).solve(new PrintStream(out,true));
		String tex = out.toString();
		assertTrue(tex.startsWith("\\begin{eqnarray*}"));
		// First step clears b[1][0] with row 0: 1 + 1/2×(-2) = 0.
		assertTrue(tex.contains("&\\overrightarrow{(1) = (1) +\\frac{1}{2}\\times(0)}&"));
		assertTrue(tex.trim().endsWith("\\end{eqnarray*}"));
		assertEquals("((-2,0,0),(0,-3,0),(0,0,1))", em.getFront().toString());
		// The back matrix times b reproduces the front, so back holds every row operation applied.
		assertEquals(em.getFront().toString(), Matrix.product(em.getBack(),b).toString());
	}

	@Test
	public void zeroPivotSwapsRows() {
		// The (0,0) pivot is zero, so rows are swapped; the expected back is a permutation, e.g.
		// its row 0 (0,1,0) picks input row 1 = (1,0,0).
		ExtendMatrix em = new DiagonalMatrix(new int[][] {{0,0,3},{1,0,0},{0,2,0}}).solve(null);
		assertEquals("((1,0,0),(0,2,0),(0,0,3))", em.getFront().toString());
		assertEquals("((0,1,0),(0,0,1),(1,0,0))", em.getBack().toString());
	}

	@Test
	public void inverseOfARegularMatrix() {
		Matrix c = new Matrix(new int[][] {{0,1,3},{2,0,3},{1,2,0}});
		ExtendMatrix em = new ReverseMatrix(c).solve(null);
		assertEquals(E, em.getFront().toString());
		assertEquals("((-2/5,2/5,1/5),(1/5,-1/5,2/5),(4/15,1/15,-2/15))", em.getBack().toString());
		// Multiplying c by the computed back must give the identity.
		assertEquals(E, Matrix.product(c,em.getBack()).toString());
	}

	@Test
	public void singularMatrixStopsWithWhatItReached() {
		// Row 1 is twice row 0, so elimination leaves a zero last row instead of the identity.
		Matrix a = new Matrix(new int[][] {{1,2,3},{2,4,6},{3,9,27}});
		ExtendMatrix em = new ReverseMatrix(a).solve(null);
		assertEquals("((1,0,-9),(0,1,6),(0,0,0))", em.getFront().toString());
		assertEquals(em.getFront().toString(), Matrix.product(em.getBack(),a).toString());
	}

	@Test
	public void moreColomunsThanRowsEndsAtTheLastRow() {
		// A 2×3 input reduces to ((1,0,-1),(0,1,2)); for the 3×2 input below only the back·input =
		// front relation is asserted.
		Matrix a = new Matrix(new int[][] {{1,2,3},{4,5,6}});
		ExtendMatrix em = new ReverseMatrix(a).solve(null);
		assertEquals("((1,0,-1),(0,1,2))", em.getFront().toString());
		assertEquals(em.getFront().toString(), Matrix.product(em.getBack(),a).toString());
		Matrix b = new Matrix(new int[][] {{1,2},{3,4},{5,6}});
		em = new DiagonalMatrix(b).solve(null);
		assertEquals(em.getFront().toString(), Matrix.product(em.getBack(),b).toString());
	}

	@Test
	public void linearSystemThroughExtendMatrix() {
		Matrix a = new Matrix(new int[][] {{2,1,1},{1,3,2},{1,0,0}});
		// Solves a·x = (4,5,6); the expected x = (6,15,-23) checks as 2·6+15−23 = 4, 6+45−46 = 5
		// and 6 = 6.
		ExtendMatrix em = new ExtendMatrix(a,new Vector(new int[] {4,5,6}));
		MatrixOperation mo = new MatrixOperation(a);
		mo.forwardEliminate(null,em,true);
		mo.backEliminate(null,em);
		assertEquals("(6,15,-23)", em.getVector().toString());
	}
}
