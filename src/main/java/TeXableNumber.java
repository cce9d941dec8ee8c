/**
 * TeXableな数。
 */
public abstract class TeXableNumber 
    implements TeXable {
    public abstract String toString( final boolean mode );
    // 通常の文字列表現を返す
    public String toString(){
        // Both no-argument forms call toString(boolean), so a subclass only has to implement that
        // one method.
        return toString( PLAIN_MODE );
    }
    public String toTeX(){
        return toString( TEX_MODE );
    }
}
