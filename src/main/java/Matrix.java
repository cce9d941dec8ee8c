/**
 * Holds a rectangular grid of Rational values and implements matrix arithmetic, row and column
 * extraction, elementary row operations, and text or LaTeX rendering. Instance add and the scalar
 * products change this matrix and return it, while both product forms build a new result; the
 * static forms work on a copy of their first matrix. Row operations are built as PrimitiveOperator
 * objects and applied back onto this matrix.
 */
public class Matrix extends TeXableNumber {
	private	Rational	member[][];
	private	int		sizeRow;
	private	int		sizeColomun;

	/**
	 * Returns a new Rational built from the stored element, so changing the result does not alter
	 * the matrix.
	 */
	public Rational getAt(int x,int y) {
		return new Rational(member[x][y]);
	}

	public void setAt(int x,int y,Rational v) {
		member[x][y].copyTo(v);
	}

	public void setAt(int x,int y,int v) {
		member[x][y].copyTo(new Rational(v));
	}

	public int getSizeRow() { return sizeRow; }
	public int getSizeColomun() { return sizeColomun; }

	public Vector getRowAt(int j) {
		Vector ans = new Vector(sizeColomun);

		for(int i = 0 ; i < sizeColomun ; i++)
			ans.getAt(i).copyTo(member[j][i]);

		return ans;
	}

	public Matrix setRowAt(int j,Vector v) {
		for(int i = 0 ; i < sizeColomun ; i++)
			member[j][i].copyTo(v.getAt(i));

		return this;
	}

	public Vector getColomunAt(int i) {
		Vector ans = new Vector(sizeRow);

		for(int j = 0 ; j < sizeRow ; j++)
			ans.getAt(j).copyTo(member[j][i]);

		return ans;
	}

	public Matrix setColomunAt(int i,Vector v) {
		for(int j = 0 ; j < sizeRow ; j++)
			member[j][i].copyTo(v.getAt(j));

		return this;
	}

	public Matrix(int r,int c) {
		sizeRow = r;
		sizeColomun = c;
		member = new Rational[sizeRow][sizeColomun];
		for(int i = 0 ; i < sizeRow ; i++)
			for(int j = 0 ; j< sizeColomun ; j++)
				member[i][j] = new Rational();
	}

	/**
	 * Takes the column count from the first row, so the array needs at least one row; every row
	 * needs at least that many entries, and any extra entries are ignored.
	 */
	public Matrix(int member[][]) {
		sizeRow = member.length;
		sizeColomun = member[0].length;
		this.member = new Rational[sizeRow][sizeColomun];

		for(int i = 0 ; i < sizeRow ; i++)
			for(int j = 0 ; j < sizeColomun ; j++)
				this.member[i][j] = new Rational(member[i][j]);
	}

	public Matrix(Matrix mat) {
		this(mat.getSizeRow(),mat.getSizeColomun());
		copyTo(mat);
	}

	/**
	 * Replaces every element with a fresh Rational taken from mat, looping over this matrix's own
	 * dimensions, so mat needs at least as many rows and columns.
	 */
	public Matrix copyTo(Matrix mat) {
		for(int i = 0 ; i < sizeRow ; i++) {
			for(int j = 0 ; j < sizeColomun ; j++) {
				member[i][j] = new Rational(mat.getAt(i,j));
			}
		}

		return this;
	}

	public Matrix add(Matrix mat) {
		for(int i = 0 ; i < sizeRow ; i++) {
			for(int j = 0 ; j < sizeColomun ; j++) {
				member[i][j].add(mat.getAt(i,j));
			}
		}

		return this;
	}

	public Matrix scalarProduct(int s) {
		for(int i = 0 ; i < sizeRow ; i++) {
			for(int j = 0 ; j < sizeColomun ; j++) {
				member[i][j].mul(s);
			}
		}
		return this;
	}

	public	Matrix	scalarProduct(Rational s) {
		for(int i = 0 ; i < sizeRow ; i++) {
			for(int j = 0 ; j < sizeColomun ; j++) {
				member[i][j].mul(s);
			}
		}

		return this;
	}

	public	Vector product(Vector v) {
		Vector	ans = new Vector(sizeRow);

		for(int i = 0 ; i < sizeRow ; i++)
			ans.setAt(i,v.innerProduct(getRowAt(i)));

		return ans;
	}

	/**
	 * Entry (i, j) of the new sizeRow by m.getSizeColomun() result is the inner product of row i
	 * of this matrix and column j of m; this matrix itself is left unchanged.
	 */
	public	Matrix	product(Matrix m) {
		Matrix	ans = new Matrix(sizeRow,m.getSizeColomun());

		for(int i = 0 ; i < sizeRow ; i++)
			for(int j = 0 ; j < m.getSizeColomun() ; j++)
				ans.setAt(i,j,getRowAt(i).innerProduct(m.getColomunAt(j)));

		return ans;
	}

	public Matrix mul(int s) { return scalarProduct(s); }
	public Matrix mul(Rational s) { return scalarProduct(s); }
	public Vector mul(Vector v) { return product(v); }
	public Matrix mul(Matrix m) { return product(m); }

	public static Matrix scalarProduct(int s,Matrix mat) {
		return new Matrix(mat).scalarProduct(s); }
	public static Matrix scalarProduct(Rational s,Matrix mat) {
		return new Matrix(mat).scalarProduct(s); }
	public static Matrix add(Matrix m,Matrix n) {
		return new Matrix(m).add(n); }
	public static Matrix product(Matrix m,Matrix n) {
		return new Matrix(m).product(n); }

	public static Matrix mul(int s,Matrix mat) {
		return new Matrix(mat).mul(s); }
	public static Matrix mul(Rational s,Matrix mat) {
		return new Matrix(mat).mul(s); }
	public static Vector mul(Matrix mat,Vector v) {
		return mat.mul(v); }
	public static Matrix mul(Matrix m,Matrix n) {
		return new Matrix(m).mul(n); }

	/**
	 * Adds times copies of row from to row to, in place.
	 */
	public Matrix primitiveOperation(
			int to,int from,Rational times) {
		new PrimitiveOperator(to,from,times).
						apply(this);
		return this;
	}

	/**
	 * The operator's multiplier is the negated ratio of element (dstRow, srcRow) to the pivot
	 * (srcRow, srcRow). Adding that multiple of row srcRow to row dstRow zeroes the element: a 6
	 * over a pivot of 2 gives -3. The operator is returned so the caller can print the step.
	 */
	public PrimitiveOperator clearElement(int dstRow,int srcRow) {
		PrimitiveOperator ans = new PrimitiveOperator(this,dstRow,srcRow);
		ans.apply(this);
		return ans;
	}

	public Matrix	getZero() {
		return new Matrix(getSizeRow(),getSizeColomun());
	}

	/**
	 * Puts ones on the leading diagonal up to the shorter side, so a 2 by 3 matrix gets ones at
	 * (0, 0) and (1, 1) and zeros elsewhere.
	 */
	public Matrix	getOne() {
		int	r = getSizeRow();
		int	c = getSizeColomun();

		Matrix	ans = new Matrix(r,c);

		r = Math.min(r,c);

		Rational	one = new Rational(1);
		for(int i = 0 ; i < r ; i++)
			ans.setAt(i,i,one);

		return ans;
	}

	/**
	 * Renders only columns offset to offset + size - 1 of each row. In TeX the array sits between
	 * the delimiters prefix and suffix, with one r column per rendered column, cells joined by &
	 * and rows by \\. Plain text ignores both delimiters and nests rows in parentheses, so [[1,
	 * 2], [3, 4]] prints as ((1,2),(3,4)).
	 */
	public String toString(
			boolean isTeX,
			String prefix,
			String suffix,
			int offset,
			int size) {
		StringBuffer	sb = new StringBuffer();

		if ( isTeX ) {
			sb.append("\\left");
			sb.append(prefix);

			sb.append("\\begin{array}{");

			for(int i = 0 ; i < size ; i++)
				sb.append("r");

			sb.append("}");
		} else {
			sb.append("(");
		}

		String	messuge = isTeX ? "\\end{array}\\right" + suffix : ")";
		String	head = isTeX ? "" : "(";
		String	tail = isTeX ? "" : ")";
		String	rowSeparator = isTeX ? "\\\\" : ",";
		String	elementSeparator = isTeX ? "&" : ",";

		for(int i = 0 ; i < sizeRow ; i++) {
			sb.append(head);

			for(int j = 0 ; j < size ; j++) {
				sb.append(member[i][offset + j].toString(isTeX));

				if ( j == size - 1 ) {
					sb.append(tail);
				} else {
					sb.append(elementSeparator);
				}
			}

			// The last row closes the array or the outer parenthesis instead of adding a row
			// separator.
			if ( i == sizeRow - 1 ) {
				sb.append(messuge);
			} else {
				sb.append(rowSeparator);
			}
		}

		return sb.toString();
	}

	public String toString(boolean isTeX) {
		return toString(isTeX,"(",")",0,sizeColomun);
	}

	public static void main(String args[]) {
		int	[][]	vec1 = {{1,2,3},{2,4,6},{3,9,27}};
		Matrix	mat1 = new Matrix(vec1);
		System.out.println(mat1);
		System.out.println(mat1.toTeX());

		int	[][]	vec2 = {{-2,0,5},{1,-3,2},{0,-2,4}};
		Matrix	mat2 = new Matrix(vec2);
		System.out.println(mat1 + "+" + mat2 + "=" +
					add(mat1,mat2));
		System.out.println(mat1 + "*" + mat2 + "=" +
					product(mat1,mat2));

		Rational r = new Rational(-5,6);
		System.out.println(r + "*" + mat1 + "=" +
					scalarProduct(r,mat1));
	}
}
