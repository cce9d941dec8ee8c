/**
 * Builds an augmented matrix by copying the columns of a left matrix and then a right matrix or
 * column vector side by side. The field sep keeps the index where the right part begins, so
 * getFront, getBack and getVector can cut the parts back out, and toString draws the divider
 * there.
 */
public class ExtendMatrix extends Matrix {
	private int	sep;	// 右側の行列の左端の列

	/**
	 * Copies size consecutive columns, advancing both indices together; e.g. dstIndex 3, srcIndex
	 * 0, size 2 writes src columns 0 and 1 into dst columns 3 and 4.
	 */
	public static void copyColomun(
						Matrix dst,Matrix src,
						int dstIndex,
						int srcIndex,
						int size) {
		for(int i = 0 ; i < size ; i++) {
			dst.setColomunAt(
						dstIndex++,
						src.getColomunAt(srcIndex++));
		}
	}

	///
	// 左側、右側の行列からオブジェクトを生成します。
	//
	// 左側の行列は正方行列でなくても良いものとします。
	//
	// @param left 左側の行列
	// @param right 右側の行列
	//
	public ExtendMatrix(Matrix left,Matrix right) {
		// The row count comes from left only.
		super(
			left.getSizeRow(),
			left.getSizeColomun() + right.getSizeColomun());
		sep = left.getSizeColomun();

		copyColomun(this,left,0,0,sep);
		copyColomun(this,right,sep,0,right.getSizeColomun());
	}

	///
	// 正方行列と列ベクトルからオブジェクトを生成します。
	//
	// @param left 正方行列
	// @param right 列ベクトル
	//
	public ExtendMatrix(Matrix left,Vector right) {
		super(
			left.getSizeRow(),
			left.getSizeColomun() + 1);
		sep = left.getSizeColomun();

		copyColomun(this,left,0,0,sep);
		// The vector fills the single column at sep, the last one.
		setColomunAt(sep,right);
	}

	///
	// 左側の行列を返します。
	//
	// @return 左側の行列
	//
	public Matrix getFront() {
		Matrix ans = new Matrix(getSizeRow(),sep);

		copyColomun(ans,this,0,0,sep);

		return ans;
	}

	///
	// 右側の行列を返します。
	//
	// @return 右側の行列
	//
	public Matrix getBack() {
		// E.g. 5 columns with sep 3 gives size 2, copying columns 3 and 4.
		int size = getSizeColomun() - sep;
		Matrix ans = new Matrix(getSizeRow(),size);

		copyColomun(ans,this,0,sep,size);

		return ans;
	}

	///
	// 左側の正方行列の右の列ベクトルを返します。
	//
	// @return 左側の正方行列の右の列ベクトル
	//
	public Vector getVector() {
		return getColomunAt(sep);
	}

	public String toString(boolean isTeX) {
		return
			new StringBuffer()
				.append(toString(isTeX,"(","."	,0  ,sep))
				.append(toString(isTeX,"|",")"	,sep,getSizeColomun() - sep))
				.toString();
	}
}
