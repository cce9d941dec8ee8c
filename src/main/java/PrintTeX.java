/*
 * Maps names to TeXable values and rewrites whitespace-separated text into LaTeX, replacing each
 * registered name with that value's TeX form. Callers register values with setValue, then call
 * expand or expandLine. Lookup and toTeX happen only at expansion time, so re-registering a name
 * (as main does with "op" and "A") changes every later line. texHead and texTail supply the
 * document wrapper and must enclose any printed expressions. main runs the whole flow on sample
 * matrices and a rational, printing to standard output.
 */
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Tex 文書を作成するためのユーティリティクラス
 * 文字列変換能Texableが必要な場合文字列と対応するTeX文字列とのテーブル（つまりHashMap）が必要となる。
 * また、TeX出力に先だってファイルのヘッダ／トレールを出力する必要がある。
 */
public class PrintTeX {
    // 記号テーブル
    private HashMap<String,TeXable> symboleTable = new HashMap<>();
    /**
     * テーブルに変数 name とTeXable値 tx の対応を登録する。
     * @param name 文字列名
     * @param tx 対応するtexとしての値
     */
    public void setValue( String name , TeXable tx ){
        // A name that is already registered is overwritten, not kept twice.
        symboleTable.put( name, tx );
    }
    /**
     * テーブルから変数 name に対応したTeXableを求める。
     * @param name 文字列名
     * @return 対応するTeXable
     */
    public TeXable getValue( String name ){
        // Returns null for an unregistered name; expand relies on this to pass the token through
        // unchanged.
        return symboleTable.get( name );
    }
    /**
     * 変数名を含む文字列をLaTeX文字列に変換する。
     * @param src スペース区切りの式と思われる部分文字列（も
     * 　しくは自由に解釈して欲しい）
     * @return 変換後の文字列
     */
    public String expand( String src ){
        // Splitting is on whitespace only, so a key such as "A+B" must be written as one token
        // with no spaces inside it.
        StringTokenizer st = new StringTokenizer( src );
        StringBuffer sb = new StringBuffer();
        while( st.hasMoreTokens() ){
            String key = st.nextToken();
            TeXable txValue = getValue( key );
            // For example, "A B = AB" becomes the TeX of A, a space, the TeX of B, " = ", and the
            // TeX of the product, because "=" is not a key.
            if( txValue != null ){
                sb.append( txValue.toTeX() );
            } else {
                sb.append( key );
            }
            // Every token, including the last, is followed by a space, so a non-empty result
            // always ends with one; an empty or blank src gives "".
            sb.append( " " );
        }
        return sb.toString();
    }
    /**
     * TeX文書のヘッダ部を返す。
     * @return TeX文書のヘッダ部
     */
    public static String texHead(){
        // Must be printed before any expandLine output and paired with texTail at the end.
        return
            "\\documentstyle{jarticle}\n"
            +"\\begin{document}\n";
    }
    /**
     * TeX文書のトレール部を返す。
     * @return TeX文書のトレール部
     */
    public static String texTail(){
        return
            "\\end{document}\n";
    }
    /**
     * 文字列をLaTeX表現を含む式に展開し、LaTeXの\[...\]に含める。
     * @param src expand() に受理される文字列
     * @return \[...\] に括られた、展開後のスペースで完全に分割
     * され、TeX表現を含む文字列。
     */
    public String expandLine( String src ){
        // Wraps the expansion in display math; the expansion is a single line with its trailing
        // space.
        return
            "\\[\n"
            +expand( src )
            +"\n\\]\n";
    }
    /**
     * 実行例
     */
    public static void main( String[] args ){
        // 例題として使う行列とスカラー量を宣言
        Matrix A = new Matrix( new int[][]{
            { 1, 2, 3 },
            { 2, 4, 6 },
            { 3, 9, 27 }
        } );
        Matrix B = new Matrix( new int[][]{
            { -2, 0, 5 },
            { 1,  - 3, 2 },
            { 0,  - 2, 4 }
        } );
        Rational r = new Rational( - 5, 6 );
        // PrintTeXオブジェクトに式を登録
        PrintTeX pt = new PrintTeX();
        pt.setValue( "A", A );
        pt.setValue( "B", B );
        // Each derived value is computed once here; later changes to A or B would not update these
        // entries.
        pt.setValue( "AB",Matrix.product( A, B ) );
        pt.setValue( "A+B",Matrix.add( A, B ) );
        pt.setValue( "r", r );
        pt.setValue( "rA", Matrix.scalarProduct( r, A ) );
        // LaTeX に展開した結果を出力
        System.out.println( PrintTeX.texHead() );
        // "AB" is looked up as a whole token, so it prints the registered product rather than A
        // and B again.
        System.out.println( pt.expandLine( "A B = AB" ) );
        System.out.println( pt.expandLine( "A + B = A+B" ) );
        System.out.println( pt.expandLine( "r A = rA" ) );
        // B のコピーを作成する
        final Matrix C = new Matrix( B );
        // C を登録
        pt.setValue( "C", C );
        System.out.println( "\\begin{eqnarray*}" );
        // Because the table holds the C object itself and expand calls toTeX only here, each line
        // shows C in whatever state it has after the preceding clearElement call.
        pt.setValue( "op",C.clearElement( 1, 0 ) );
        // Only the tokens "op" and "C" match keys; "B" also matches, while the LaTeX markup tokens
        // pass through unchanged.
        System.out.println( pt.expand( "B &\\overrightarrow{ op }& C \\\\" ) );
        pt.setValue( "op",C.clearElement( 2, 0 ) );
        System.out.println( pt.expand( "  &\\overrightarrow{ op }& C \\\\" ) );
        pt.setValue( "op",C.clearElement( 2, 1 ) );
        System.out.println( pt.expand( "  &\\overrightarrow{ op }& C " ) );
        System.out.println( "\\end{eqnarray*}" );
        // 以下、係数行列 B の対角化+出力
        class CheckOperation {
            public void doCheck( ExtendMatrix em, Matrix org){
                // Re-registers "A", so any later expansion of "A" shows org instead of the first
                // sample matrix.
                pt.setValue("A", org );
                pt.setValue("R", em.getFront() );
                pt.setValue("P", em.getBack() );
                // Registered so the printed line lets the reader compare the computed product with
                // R.
                pt.setValue("PA",Matrix.product( em.getBack(), org));
                System.out.println( pt.expandLine( "P A = PA = R" ) );
            }
        }
        // Checks the solve result for B against B itself.
        new CheckOperation().doCheck( new DiagonalMatrix( B ).solve(), B);
        // 以下、別の行列の対角化
        new DiagonalMatrix(
            new int[][]{
                { 0,0,3 }, { 1,0,0 }, { 0,2,0 }
            }).solve();
        // 以下、行列 C2 の対角化と逆行列の計算
        int[][] C2 =
            new int[][]{
                { 0,1,3 }, { 2,0,3 }, { 1,2,0 }
            };
        DiagonalMatrix dm = new DiagonalMatrix( C2 );
        ExtendMatrix em = dm.solve();
        // Uses the matrix held by dm as the original rather than the raw array C2.
        new CheckOperation().doCheck( em, dm.getMatrix());
        // Prints through the one-argument solve, which writes to System.out, so the output lands
        // before the closing texTail.
        new ReverseMatrix( C2 ).solve();
        System.out.println( texTail() );
    }
}
