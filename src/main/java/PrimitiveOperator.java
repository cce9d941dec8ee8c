///
//行列の基本変形を扱うオブジェクトです。
//
//行列の基本変形とは次の 3 種類の変形を指します：
//<UL>
//<LI>1 つの行を定数倍してほかの行を定数倍したものと足す
//<LI>1 つの行を定数倍する
//<LI>2 つの行を入れ替える
//</UL>
//また、実際の変形ではなく、それを行う前にその変形を記録するオブジェクト
//としての意味も含まれています。
//
public class PrimitiveOperator extends TeXableNumber {

	///
	// 基本変形において、1 つの行を定数倍するオブジェクトであることを示す。
	//
	// @see #PrimitiveOperator(int,Rational)
	//
	public static final int OP_MUL = 0;

	///
	// 基本変形において、1 つの行を定数倍してほかの行を定数倍したものと
	// 足すオブジェクトであることを示す。
	//
	// @see #PrimitiveOperator(int,int,Rational)
	//
	public static final int OP_SUB = 1;

	///
	// 基本変形において、2 つの行を入れ替えるオブジェクトであることを示す。
	//
	public static final int OP_EXC = 2;

	// 基本変形の種類
	private	int	type;

	// 変形の対象となる行
	private	int	dstRow;

	// 要素を定数倍する行。
	// OP_MUL を基本変形に適用するときは dstRow と等しくなる。
	private	int	srcRow;

	// 要素に乗ずる定数
	private	Rational	times;

	///
	// 変更方法を指定してオブジェクトを初期化します。
	//
	// @param type オブジェクトの種類
	// @param dstRow 変形を行う主対象の行
	// @param srcRow 定数倍する対象の行
	// @param times 定数
	//
	public PrimitiveOperator(int type,int dstRow,int srcRow,Rational times) {
		this.type = type;
		this.dstRow = dstRow;
		this.srcRow = srcRow;
		this.times = times;
	}

	///
	// 行を入れ替える基本変形を指定してオブジェクトを初期化します。
	//
	// @param row1 入れ替える 1 つ目の行。
	// @param row2 入れ替える 2 つ目の行。
	//
	public PrimitiveOperator(int row1,int row2) {
		this(OP_EXC,row1,row2,null);
	}

	///
	// 1 つの行を定数倍する基本変形を指定してオブジェクトを初期化します。
	//
	// @param row 定数倍する行
	// @param times 定数
	//
	public PrimitiveOperator(int row,Rational times) {
		this(OP_MUL,row,row,times);
	}

	///
	// 1 つの行を定数倍してほかの行を定数倍した行と足す基本変形を指定して
	// オブジェクトを初期化します。
	//
	// @param dstRow 変形の主対象の行
	// @param srcRow 定数倍する対象の行
	// @param times 定数
	//
	public PrimitiveOperator(int dstRow,int srcRow,Rational times) {
		this(OP_SUB,dstRow,srcRow,times);
	}

	///
	// 1 つの行を定数倍してほかの行を定数倍した行と足す基本変形を指定して
	// オブジェクトを初期化します。
	//
	// @param dstRow 変形の主対象の行
	// @param srcRow 定数倍する対象の行
	// @param times 定数
	//
	public PrimitiveOperator(int dstRow,int srcRow,int times) {
		this(dstRow,srcRow,new Rational(times));
	}

	///
	// 行列の成分がある態勢になるように
	// 主対象の行が 0 になる基本変形を指定して
	// オブジェクトを初期化します。
	//
	// @param m 適用する行列
	// @param dstRow 0 にする要素の行
	// @param srcRow 0 にする要素の列
	//
	public PrimitiveOperator(Matrix m,int dstRow,int srcRow) {
		this(
			dstRow,srcRow,
			m.getAt(dstRow,srcRow).div(m.getAt(srcRow,srcRow)).toNegative());
	}

	///
	// 割り当てた基本変形に基づいて、
	// 指定された行列を基本変形します。
	//
	// @param m 変形を適用する行列
	// @return 適用後の行列
	//
	public Matrix apply(Matrix m) {
		Vector	v = m.getRowAt(dstRow);

		switch( type ) {
		case OP_MUL:
			v.mul(times);
			break;
		case OP_SUB:
			v.add(m.getRowAt(srcRow).mul(times));
			break;
		case OP_EXC:
			Vector	t = m.getRowAt(srcRow);
			m.setRowAt(srcRow,v);
			v = t;
		}
		m.setRowAt(dstRow,v);

		return m;
	}

	///
	// 割り当てた基本変形を実行するために
	// 適用すべき行列を返します。
	//
	// @return 適用すべき行列
	//
	public Matrix toMatrix(Matrix a) {
		Matrix	ans = a.getOne();

		switch ( type ) {
		case OP_SUB:
		case OP_MUL:
			ans.setAt(dstRow,srcRow,times);
			break;
		case OP_EXC:
			Rational	one = new Rational(1);
			Rational	zero = new Rational(0);

			ans.setAt(dstRow,srcRow,one);
			ans.setAt(srcRow,dstRow,one);
			ans.setAt(srcRow,srcRow,zero);
			ans.setAt(dstRow,dstRow,zero);
			break;
		}

		return ans;
	}

	public String toString(boolean isTeX) {
		StringBuffer	sb = new StringBuffer();

		sb.append("(" + dstRow + ")");

		switch( type ) {
		case OP_MUL:
		case OP_SUB:
			sb.append(" = ");

			if ( type == OP_SUB ) {
				sb.append("(" + dstRow + ") ");
				if ( ! times.isNegative() ) sb.append("+");
			}

			if ( ! times.isOne() ) {
				if ( isTeX )
					sb.append(times.toTeX() + "\\times");
				else
					sb.append(times + "*");
			}

			break;
		case OP_EXC:
			if ( isTeX )
				sb.append("\\leftrightarrow");
			else
				sb.append("<=>");
		}

		sb.append("(" + srcRow + ")");

		return sb.toString();
	}

	public static void main(String args[]) {
		int v[][] =
			{
			{1,2,3},
			{1,4,9},
			{1,3,9}
			};
		Matrix m = new Matrix(v);

		testSub(new PrimitiveOperator(2,1,-1),m);
		testSub(new PrimitiveOperator(2,1),m);
		testSub(new PrimitiveOperator(2,new Rational(-5)),m);
	}

	private static void testSub(PrimitiveOperator sub,Matrix m) {
		Matrix m1 = new Matrix(m);
		sub.apply(m1);

		System.out.println(m + "[" + sub + "]" + m1);
		System.out.println(m.toTeX() + "[" + sub.toTeX() + "]" + m1.toTeX());

		System.out.println(sub.toMatrix(m));
	}
}
