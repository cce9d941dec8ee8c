/*
 * Fills square matrices of a fixed size with pseudo-random integers below 9, drawing from one
 * Random shared by all calls.
 */
import java.util.Random;

public class GenMatrix {
	private	static	Random	r = new Random();

	public	static	int	prand(int margin) {
		int	ans = rand(margin);

		return (ans > 0 ? ans : - ans);
	}

	public	static	int	rand(int margin) {
		int	ans = r.nextInt();

		if ( ans < 0 ) ans = - ans;

		// The remainder keeps the result below margin; e.g. margin 9 maps 20 to 2.
		return ans % margin;
	}

	public	static	boolean	coin() {
		return rand(2) == 0;
	}

	private	int size;

	public	GenMatrix(int size) {
		this.size = size;
	}

	public	Matrix	genMatrix() {
		Matrix mat = new Matrix(size,size);

		for(int i = 0 ; i < size ; i++) {
			for(int j = 0 ; j < size ; j++) {
				mat.setAt(i,j,rand(9));
			}
		}

		return mat;
	}
}
