import java.io.PrintStream;

///
// 行列の係数に基づいた演算を行います。
//
public class MatrixOperation {
	// 検証対象の行列
	private	Matrix		question;

	// 行列の行数
	private	int		sizeRow;

	// 行列の列数
	private	int		sizeColomun;

	///
	// 検証対象の行列をセットアップします。
	//
	// @param matrix 検証対象の行列
	//
	private void setup(Matrix matrix) {
		// Builds new element objects, so later changes to the caller's matrix do not reach
		// question.
		question = new Matrix(matrix);
		sizeRow = matrix.getSizeRow();
		sizeColomun = matrix.getSizeColomun();
	}

	///
	// 指定された行列を検証対象とするオブジェクトを作成します。
	//
	// @param matrix 検証対象の行列
	//
	public MatrixOperation(Matrix matrix) {
		setup(matrix);
	}

	///
	// 指定された整数行列オブジェクトを検証対象とするオブジェクトを作成します。
	//
	// @param member 検証対象の行列の要素が格納された整数配列
	//
	public MatrixOperation(int [][] member) {
		setup(new Matrix(member));
	}

	///
	// このオブジェクトが検証対象としている行列を返します。
	//
	// @return このオブジェクトが検証対象とする行列
	//
	public Matrix getMatrix() { return question; }

	///
	// 基本変形の過程を指定されたストリームに出力します。
	// 出力内容は LaTeX のソースコードになります。
	//
	// @param os 基本変形の過程を出力するストリーム
	// @param o 行った基本変形を表すオブジェクト
	// @param c o に対応づけられた中間行列に対する n 行 2n 列の
	//          拡大係数行列
	//
	private static void printOperation(
			PrintStream os,PrimitiveOperator o,ExtendMatrix c) {
		// Each step is one eqnarray* row, with the arrow in the middle column and the new matrix
		// on the right. The % line keeps the plain form as a TeX comment.
		os.println("% " + o);
		os.println("&\\overrightarrow{" + o.toTeX() + "}&");
		os.println(c.toTeX() + "\\\\");
	}

	///
	// LaTeX の出力の先頭部分を指定されたストリームに出力します。
	//
	// @param os 出力先ストリーム
	// @see #printTail(java.io.PrintStream)
	//
	public static void printHead(PrintStream os) {
		os.println("\\begin{eqnarray*}");
	}

	///
	// LaTeX の出力の末尾部分を指定されたストリームに出力します。
	//
	// @param os 出力先ストリーム
	// @see #printHead(java.io.PrintStream)
	//
	public static void printTail(PrintStream os) {
		os.println("\\end{eqnarray*}");
	}

	///
	// 得られた結果を指定されたストリームに出力します。
	//
	// @param os 結果を出力するストリーム
	// @param ans 正規化された、あるいは対角行列ではないことが判明した
	//            時点での中間行列に対する n 行 2n 列の拡大係数行列
	//
	public void printResult(PrintStream os,ExtendMatrix ans) {
		// The extended matrix began as question beside an identity, and every step acts on whole
		// rows. So the back block times question equals the front block.
		os.println(
			ans.getBack().toTeX()
			+ question.toTeX()
			+ "&=&"
			+ ans.getFront().toTeX());
	}

	///
	// 中間行列を前進消去します。
	// 前進消去とは掃き出し法において
	// 主対角成分を変形する
	// 基本変形の 1 段階が終わったことを言います。
	// 一度の前進消去が終了するときの行列は次のようになります：
	// <PRE>
	// /a 0 0 ※ ※ …\
	// |0 * * ※ ※ …|
	// |0 * * ※ ※ …|
	// |0 * * ※ ※ …|
	// |   …      …|
	// \0 * * ※ ※ …/</PRE>
	// ここでの * は 0 以外の値、
	// a は * のときもあれば 0 のときもあります。
	//
	// @param os 基本変形の過程を出力するストリーム
	// @param ans 前進消去を行う m 行 m + n 列の拡大係数行列
	// @param normalize 行列の主対角成分を 1 に正規化するか
	//
	public void forwardEliminate(
			PrintStream os,ExtendMatrix ans,boolean normalize) {
		// Pivots come only from question's columns, so the appended identity block is never used
		// as a pivot column.
		for(int i = 0 ; i < Math.min(sizeRow,sizeColomun) ; i++) {
			if ( ans.getAt(i,i).isZero() ) {
				int k = i + 1;
				while ( k < sizeRow && ans.getAt(k,i).isZero() )
					k++;

				// No nonzero entry lies at or below (i,i), so column i is left as is. This also
				// skips normalizing, which would need the inverse of zero.
				if ( k >= sizeRow ) continue;

				PrimitiveOperator o =
					new PrimitiveOperator(i,k);
				o.apply(ans);

				if ( os != null ) printOperation(os,o,ans);
			}

			if ( normalize ) {
				Rational	a = ans.getAt(i,i);

				if ( ! a.isOne() ) {
					PrimitiveOperator o =
						new PrimitiveOperator(
							i,Rational.inverse(a));
					o.apply(ans);

					if ( os != null )
						printOperation(os,o,ans);
				}
			}

			for(int k = i + 1 ; k < sizeRow ; k++) {
				// Zero entries are skipped so that no empty step is printed.
				if ( ans.getAt(k,i).isZero() ) continue;

				PrimitiveOperator o =
					ans.clearElement(k,i);

				if ( os != null ) printOperation(os,o,ans);
			}
		}
	}

	///
	// 中間行列を後退消去します。
	// 後退消去とは掃き出し法において
	// 主対角成分を変形する
	// 基本変形の 1 段階が終わったことを言います。
	// 前進消去と後退消去が 1 度ずつ終了したときの行列は次のようになります：
	// <PRE>
	// /a ※ ※ ※ ※ …\
	// |0 b ※ ※ ※ …|
	// |0 0 b ※ ※ …|
	// |0 0 0 b ※ …|
	// |  …    …　…|
	// \0 0 0 0 b …/</PRE>
	// ここでの b は 0 以外の値、
	// a は 0 のときも 1 のときもあります。
	//
	// @param os 基本変形の過程を出力するストリーム
	// @param ans 前進消去、後退消去を行う m 行 m + n 列の拡大係数行列
	//
	public void backEliminate(PrintStream os,ExtendMatrix ans) {
		// Starts at 1 because column 0 has nothing above its diagonal. Zero pivots cannot clear
		// anything and are passed over.
		for(int i = 1 ; i < Math.min(sizeRow,sizeColomun) ; i++) {
			if ( ans.getAt(i,i).isZero() ) continue;

			for(int k = 0 ; k < i ; k++) {
				if ( ans.getAt(k,i).isZero() ) continue;

				PrimitiveOperator o =
					ans.clearElement(k,i);

				if ( os != null ) printOperation(os,o,ans);
			}
		}
	}

	///
	// 中間行列を初期化して返します。
	//
	// @return 中間行列の m 行 m + n 列の拡大係数行列
	//
	public ExtendMatrix getExtendMatrix() {
		// The identity is sizeRow square, so it has as many rows as question: a 3 by 3 question
		// gives a 3 by 6 extended matrix.
		return new ExtendMatrix(question,new Matrix(sizeRow,sizeRow).getOne());
	}

	///
	// 消去法による基本変形で判定対象の行列を変形し、
	// 逆行列の判別と同時に逆行列を取得します。
	// このメソッドは指定されたストリームに掃き出し法の過程を出力します。
	// ストリームが null のときは何も出力しません。
	// 出力内容は LaTeX のソースコードになります。
	//
	// @param os 基本変形の過程を出力するストリーム
	// @param normalize 主対角成分を 1 に正規化するかどうか
	// @return 正規化された、あるいは正則行列ではないことが判明した時点
	//         での中間行列に対する n 行 2n 列の拡大係数行列
	// @throws ArithmeticException 基本変形により逆数計算が必要になったとき
	//                             逆数が存在しない
	//
	public ExtendMatrix solve(PrintStream os,boolean normalize) {
		ExtendMatrix	ans = getExtendMatrix();

		if ( os != null ) {
			printHead(os);
			os.println(ans.toTeX());
		}

		// Forward elimination must come first, because back elimination expects the entries below
		// each pivot to be zero already.
		forwardEliminate(os,ans,normalize);
		backEliminate(os,ans);

		if ( os != null ) {
			printResult(os,ans);
			printTail(os);
		}

		return ans;
	}

}
