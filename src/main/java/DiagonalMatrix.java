import java.io.PrintStream;

///
// 対角行列および対角行列の線形独立性を検証するクラスです。
//
public class DiagonalMatrix extends MatrixOperation {

	///
	// 指定された行列を検証対象とするオブジェクトを作成します。
	// 検証対象の行列には実数のみが要素として含まれる必要があります。
	//
	// @param matrix 検証対象の行列
	//
	public DiagonalMatrix(Matrix matrix) {
		super(matrix);
	}

	///
	// 指定された整数行列オブジェクトを検証対象とするオブジェクトを作成します。
	//
	// @param member 検証対象の行列の要素が格納された整数配列
	//
	public DiagonalMatrix(int[][] member) {
		super(member);
	}

	///
	// 消去法による基本変形で対角成分以外を 0 に変形して対角行列である
	// か判別します。
	// 判定だけではなく掃き出し法の最終段階で得られる行列も取得することが
	// できます。
	//
	// @return 正規化された、あるいは対角行列ではないことが判明した時点
	//         での中間行列に対する n 行 2n 列の拡大係数行列
	// @throws ArithmeticException 基本変形により逆数計算が必要になったとき
	//                             逆数が存在しない
	// @see #solve(PrintStream)
	// @see #solve(PrintStream,boolean)
	//
	public ExtendMatrix solve() {
		return solve(System.out);
	}

	///
	// 消去法による基本変形で対角成分以外を 0 に変形して対角行列である
	// か判別します。
	// 判定だけではなく掃き出し法の最終段階で得られる行列も取得することが
	// できます。
	// このメソッドは指定されたストリームに掃き出し法の過程を出力します。
	// 出力内容は LaTeX のソースコードになります。
	//
	// @param os 掃き出し法の過程を出力するストリーム
	// @return 正規化された、あるいは対角行列ではないことが判明した時点
	//         での中間行列に対する n 行 2n 列の拡大係数行列
	// @throws ArithmeticException 基本変形により逆数計算が必要になったとき
	//                             逆数が存在しない
	// @see #solve()
	// @see #solve(PrintStream,boolean)
	//
	public ExtendMatrix solve(PrintStream os) {
		return solve(os,false);
	}

}
